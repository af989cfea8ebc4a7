package vn;

/** Stands in for a kotlinx.coroutines channel: j closes it with a cause, d takes the next queued element or null, m receives one. */
public interface h_2 {
    boolean j(Throwable cause);

    Object d();

    /** receive: suspends for the next element (nothing is received here). */
    default Object m(kotlin.coroutines.Continuation<?> continuation) {
        return null;
    }
}
