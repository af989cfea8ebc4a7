/*
 * Single-method check made before an automatic promotion is shown.
 */
package policy;

/** Decides whether an automatic promotion may show now. */
public interface ShowPolicy {
    boolean canShow();
}
