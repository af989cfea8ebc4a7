/*
 * Immutable pair of an error code and message; ConsentClient always uses code 0.
 */
package consent;

/**
 * Why the consent status could not be found.
 */
public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
