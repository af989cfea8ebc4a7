package ie;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function0;

/** Stand-in for RxJava's Observable factory under its obfuscated name: I runs the block on subscription (fromCallable). */
public final class e_2 {
    private e_2() {
    }

    public static <T> so.a_2<T> I(Function0<? extends T> block) {
        return new so.a_2<>(Observable.<T>fromCallable(block::invoke));
    }
}
