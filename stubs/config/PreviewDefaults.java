// Stand-in for the image viewer library's constants holder.
package config;

public final class PreviewDefaults {
    public static final int DEFAULT_INDEX = 0;

    private PreviewDefaults() {
    }
}
