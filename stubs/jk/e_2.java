// Stand-in for RxJava's ObservableEmitter under its obfuscated name: e isDisposed, c onNext,
// a onComplete, f tryOnError.
package jk;

public interface e_2 {
    boolean e();

    void c(Object value);

    void a();

    boolean f(Throwable error);
}
