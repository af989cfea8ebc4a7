// Stand-in for RxJava internal: the obfuscated copy of UndeliverableException (an error with no consumer left).
package rxerrors;

public class UndeliveredException extends IllegalStateException {
    public UndeliveredException(Throwable cause) {
        super(cause);
    }
}
