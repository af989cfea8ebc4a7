package app.adapter;

/**
 * Marks an adapter that pages: when set, a reset returns paging to page 1.
 */
public interface LoadMoreListener {
}
