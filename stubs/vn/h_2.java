package vn;

/** Stands in for a kotlinx.coroutines channel: j closes it with a cause, d takes the next queued element or null. */
public interface h_2 {
    boolean j(Throwable cause);

    Object d();
}
