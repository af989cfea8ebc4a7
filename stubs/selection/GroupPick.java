// Stand-in for ExoPlayer internal: TrackSelectionOverride, with its bundle keys.
package selection;

import com.google.android.exoplayer2.util.Util;

import java.util.List;

import player.BundleValue;
import source.FormatGroup;

public final class GroupPick implements BundleValue {
    public static final String KEY_GROUP = Util.intToStringMaxRadix(0);
    public static final String KEY_INDICES = Util.intToStringMaxRadix(1);

    /**
     * Keeps nothing; ExoPlayer's override stores both and rejects out-of-range indices.
     */
    public GroupPick(FormatGroup group, List trackIndices) {
    }
}
