package androidx.fragment.app;

/**
 * Stand-in for an obfuscated unchecked exception merged from several library exceptions; kind
 * tells them apart.
 */
public class y_2 extends RuntimeException {
    public final int kind;

    public y_2(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }

    public y_2(int code, int kind) {
        super("Error " + code);
        this.kind = kind;
    }
}
