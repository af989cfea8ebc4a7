// Stand-in for Play Core internal: ParcelUtils, its parcel helper class.
package common;

public final class ParcelUtils {
    public static int marker;

    private ParcelUtils() {
    }
}
