package dk;

import io.reactivex.rxjava3.core.Observable;

/** Stands in for RxJava's Observable factory methods: b is just(item). */
public final class a_2 {
    private a_2() {
    }

    public static <T> so.a_2<T> b(T item) {
        return new so.a_2<>(Observable.just(item));
    }
}
