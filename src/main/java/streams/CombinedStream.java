/*
 * Wraps Observable.combineLatest. With sources A and B, A emitting 1 yields nothing until B emits
 * x, which calls the combiner with [1, x]; A then emitting 2 calls it with [2, x]. bufferSize must
 * be positive.
 */
package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import reactive.DataStream;

/**
 * Combines the latest items of its sources: each time one emits (once all have emitted), the
 * combiner gets an array of the latest items, in source order (RxJava's combineLatest).
 */
public class CombinedStream<R> extends DataStream<R> {

    public CombinedStream(Iterable<? extends ObservableSource<?>> sources, Function<? super Object[], ? extends R> combiner, int bufferSize) {
        super(Observable.combineLatest(sources, combiner, bufferSize));
    }
}
