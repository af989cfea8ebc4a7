package reactive;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The Observable the app's use cases return: an so.a_2 (RxJava Observable) that can chain a
 * step whose result is itself an Observable.
 */
public class AsyncResult<T> extends so.a_2<T> {

    public AsyncResult(ObservableSource<T> source) {
        super(source);
    }

    /** Runs step on each item and emits what the Observable it returns emits (flatMap). */
    @SuppressWarnings("unchecked")
    public AsyncResult<Object> andThen(Function<? super T, ?> step) {
        return new AsyncResult<>(flatMap(item -> (ObservableSource<Object>) step.apply(item)));
    }
}
