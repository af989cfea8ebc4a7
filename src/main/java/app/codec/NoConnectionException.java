/*
 * A checked exception whose message is always "No connection".
 */
package app.codec;

public final class NoConnectionException extends Exception {
    public NoConnectionException() {
        super("No connection");
    }
}
