/*
 * Immutable holder of the raw status int, stored as given without any range check.
 */
package consent;

/**
 * The consent status found at app start (the UMP values: 0 unknown, 1 not required, 2 required,
 * 3 obtained).
 */
public final class ConsentResult {
    public final int status;

    public ConsentResult(int status) {
        this.status = status;
    }
}
