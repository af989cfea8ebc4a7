// Stand-in for RxJava internal: the obfuscated copy of OnErrorNotImplementedException.
package rxerrors;

public class MissingHandlerException extends RuntimeException {
    public MissingHandlerException(Throwable cause) {
        super(cause);
    }
}
