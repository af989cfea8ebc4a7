/*
 * AsyncResult subclass for data-layer streams. transform works like andThen but keeps the
 * DataStream type, and bufferSize holds RxJava's default buffer size, read once.
 */
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** The app's data-layer Observable; transform chains a step that returns an Observable (flatMap). */
public class DataStream<T> extends AsyncResult<T> {

    /** RxJava's default buffer size (128 unless the rx3.buffer-size property says otherwise). */
    public static final int bufferSize = Observable.bufferSize();

    public DataStream(ObservableSource<T> source) {
        super(source);
    }

    @SuppressWarnings("unchecked")
    public DataStream<Object> transform(Function<? super T, ?> step) {
        // Uses the same flatMap chaining as andThen: each item's step result is cast to
        // ObservableSource and merged into the returned stream.
        return new DataStream<>(flatMap(item -> (ObservableSource<Object>) step.apply(item)));
    }
}
