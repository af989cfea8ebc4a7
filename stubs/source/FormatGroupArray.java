// Stand-in for ExoPlayer internal: TrackGroupArray, with its bundle key.
package source;

import com.google.android.exoplayer2.util.Util;

import player.BundleValue;

public final class FormatGroupArray implements BundleValue {
    public static final String KEY_GROUPS = Util.intToStringMaxRadix(0);

    public final FormatGroup[] groups;

    public FormatGroupArray(FormatGroup... groups) {
        this.groups = groups;
    }
}
