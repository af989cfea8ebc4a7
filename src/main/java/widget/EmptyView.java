/*
 * Callers drive it through a visibility int and a message string, and nothing is read back.
 */
package widget;

/**
 * The empty-state view of a list: shown or hidden by the list adapter, with a message.
 */
public interface EmptyView {
    void setVisibility(int visibility);

    void setMessage(String message);
}
