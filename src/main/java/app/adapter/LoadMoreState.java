/*
 * page always starts at 1, whatever the constructor is given. The retry click in
 * AdapterClickListener moves current from 3 to 2.
 */
package app.adapter;

/**
 * State of a MultiTypeAdapter's load-more row: current is 1 idle, 2 loading, 3 failed, 4 ended;
 * needToLoadMore is the last load-more-end value; page is the next page to fetch.
 */
public final class LoadMoreState {
    public final int kind;
    public int current;
    public boolean needToLoadMore;
    public int page;

    public LoadMoreState(int kind, int current) {
        this.kind = kind;
        this.current = current;
        this.page = 1;
    }
}
