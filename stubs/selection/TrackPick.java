// Stand-in for ExoPlayer internal: DefaultTrackSelector.SelectionOverride, with its bundle keys.
package selection;

import com.google.android.exoplayer2.util.Util;

import player.BundleValue;

public final class TrackPick implements BundleValue {
    public static final String KEY_GROUP_INDEX = Util.intToStringMaxRadix(0);
    public static final String KEY_TRACKS = Util.intToStringMaxRadix(1);
    public static final String KEY_TYPE = Util.intToStringMaxRadix(2);

    /**
     * Keeps nothing; ExoPlayer's override stores the fields and a sorted copy of tracks.
     */
    public TrackPick(int groupIndex, int[] tracks, int type) {
    }
}
