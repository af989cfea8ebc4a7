// Stand-in for ExoPlayer internal: TrackGroup (id and formats), with its bundle keys. Nothing
// rebuilds groups from bundles, so its creator makes none.
package source;

import com.google.android.exoplayer2.util.Util;

import player.BundleValue;
import player.BundleValueCreator;
import player.MediaFormat;

public final class FormatGroup implements BundleValue {
    public static final String KEY_FORMATS = Util.intToStringMaxRadix(0);
    public static final String KEY_ID = Util.intToStringMaxRadix(1);
    public static final BundleValueCreator BUNDLE_CREATOR = bundle -> null;

    public final String id;
    public final MediaFormat[] formats;

    /**
     * Nothing is checked here, while ExoPlayer's TrackGroup rejects an empty format array.
     */
    public FormatGroup(String id, MediaFormat[] formats) {
        this.id = id;
        this.formats = formats;
    }
}
