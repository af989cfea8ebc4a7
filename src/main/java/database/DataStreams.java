/*
 * Wraps blocks of work in lazy DataStream objects backed by Observable.fromCallable, so nothing
 * runs until subscription and each new subscriber runs the block again.
 */
package database;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function0;

import reactive.DataStream;

/** Turns a block of database or file work into a stream that runs it on subscription. */
public final class DataStreams {
    private DataStreams() {
    }

    /** Emits the block's result once per subscription (RxJava's fromCallable). */
    public static <T> DataStream<T> streamOf(Function0<? extends T> block) {
        // fromCallable emits one item and then completes; an exception from the block, or a null
        // result, arrives as onError instead.
        return new DataStream<>(Observable.fromCallable(block::invoke));
    }

    /** Runs the block (e.g. a save) when subscribed and emits its result. */
    public static <T> DataStream<T> defer(Function0<? extends T> block) {
        return streamOf(block);
    }
}
