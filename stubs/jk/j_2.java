package jk;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.Callable;

/**
 * Stand-in for an obfuscated RxJava Observable made from a Callable (kind 5 is fromCallable); a
 * chains a step that returns an Observable (flatMap). Hands on to the served RxJava.
 */
public class j_2<T> extends so.a_2<T> {
    public final int kind;

    public j_2(Callable<? extends T> callable, int kind) {
        super(Observable.<T>fromCallable(callable));
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public so.a_2<Object> a(Function<? super T, ?> step) {
        return new so.a_2<>(flatMap(item -> (ObservableSource<Object>) step.apply(item)));
    }
}
