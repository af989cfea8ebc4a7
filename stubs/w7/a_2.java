// Stand-in for datatransport internal: w7.a_2, its SynchronizationException.
package w7;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
