package gk;

/**
 * Stand-in for RxJava's Function under its obfuscated name; it is a real
 * io.reactivex.rxjava3.functions.Function, so implementations go straight into map().
 */
public interface b_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
