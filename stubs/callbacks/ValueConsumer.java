// Stand-in for RxJava internal: the obfuscated copy of io.reactivex.rxjava3.functions.Consumer over errors.
package callbacks;

public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer<Throwable> {
}
