package vn;

/** Stands in for a kotlinx.coroutines buffered channel: c is its undelivered-element callback. */
public class d_2 {
    public Object c;
}
