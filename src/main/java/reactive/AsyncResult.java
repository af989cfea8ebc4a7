/*
 * Observable wrapper: subscribing hands the observer straight to the wrapped source, and andThen
 * chains an asynchronous step through flatMap into a new wrapper.
 */
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The Observable the app's use cases return: an RxJava Observable over a source that can chain a
 * step whose result is itself an Observable.
 */
public class AsyncResult<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public AsyncResult(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** Runs step on each item and emits what the Observable it returns emits (flatMap). */
    @SuppressWarnings("unchecked")
    public AsyncResult<Object> andThen(Function<? super T, ?> step) {
        // The step's result is cast to ObservableSource. A result of any other type fails inside
        // the flatMap mapper and reaches subscribers as an error, and items from separate inner
        // sources may interleave.
        return new AsyncResult<>(flatMap(item -> (ObservableSource<Object>) step.apply(item)));
    }
}
