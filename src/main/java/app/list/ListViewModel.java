package app.list;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

/**
 * Five observable streams: page, reset and message go to ListObserver; loading and loadMoreEnd go
 * to ListStateObserver as Boolean values.
 */
public abstract class ListViewModel extends ViewModel {

    @NonNull
    private final g0_2 page;
    @NonNull
    private final g0_2 reset;
    @NonNull
    private final g0_2 loading;
    @NonNull
    private final g0_2 message;
    @NonNull
    private final g0_2 loadMoreEnd;

    public ListViewModel() {
        page = new g0_2();
        reset = new g0_2();
        loading = new g0_2();
        message = new g0_2();
        loadMoreEnd = new g0_2();
    }

    /**
     * Fetch data for the next page
     */
    abstract public void fetch();

    /**
     * Reload the data
     */
    abstract public void reload();

    @NonNull
    public final g0_2 getLoadMoreEnd() {
        return loadMoreEnd;
    }

    @NonNull
    public final g0_2 getLoading() {
        return loading;
    }

    @NonNull
    public final g0_2 getMessage() {
        return message;
    }

    @NonNull
    public final g0_2 getPage() {
        return page;
    }

    @NonNull
    public final g0_2 getReset() {
        return reset;
    }

    /**
     * Remove all observers
     *
     * @param lifecycleOwner the lifecycleOwner that owns the observers
     */
    public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
        page.j(lifecycleOwner);
        reset.j(lifecycleOwner);
        loading.j(lifecycleOwner);
        message.j(lifecycleOwner);
        loadMoreEnd.j(lifecycleOwner);
    }
}
