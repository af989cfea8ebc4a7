/*
 * Gives every subclass an empty onDestroy, so a subclass overrides it only when it needs to.
 */
package view.target;

/**
 * Base of the targets that draw on a view; a view target keeps nothing when destroyed.
 */
public abstract class ViewTarget implements Target {
    @Override
    public void onDestroy() {
    }
}
