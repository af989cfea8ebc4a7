/*
 * Wraps source as an Observable, maps each item with mapper, and passes the mapped stream to
 * AsyncResult.
 */
package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import reactive.AsyncResult;

/** A use-case result whose items pass through mapper (RxJava's map). */
public final class MappedResult<T, R> extends AsyncResult<R> {

    public MappedResult(ObservableSource<T> source, Function<? super T, ? extends R> mapper) {
        // An exception thrown by mapper ends the stream with onError.
        super(Observable.wrap(source).map(mapper));
    }
}
