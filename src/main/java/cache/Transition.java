/*
 * Declares the single hook that places a loaded resource on a target's view.
 */
package cache;

/**
 * Shows a loaded resource on a view; returns false when the caller should set it itself.
 */
public interface Transition {
    boolean transition(Object resource, ViewAdapter adapter);
}
