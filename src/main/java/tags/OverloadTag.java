/*
 * Marker type used only to select a constructor overload; its private constructor prevents
 * instances.
 */
package tags;

/** Selects a constructor overload; never instantiated. */
public final class OverloadTag {
    private OverloadTag() {
    }
}
