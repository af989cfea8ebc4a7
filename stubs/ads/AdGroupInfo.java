// Stand-in for ExoPlayer internal: AdPlaybackState.AdGroup, with its bundle keys. Nothing rebuilds
// ad groups from bundles, so its creator makes none.
package ads;

import android.net.Uri;

import com.google.android.exoplayer2.util.Util;

import player.BundleValue;
import player.BundleValueCreator;

public final class AdGroupInfo implements BundleValue {
    public static final String KEY_TIME = Util.intToStringMaxRadix(0);
    public static final String KEY_COUNT = Util.intToStringMaxRadix(1);
    public static final String KEY_URIS = Util.intToStringMaxRadix(2);
    public static final String KEY_STATES = Util.intToStringMaxRadix(3);
    public static final String KEY_DURATIONS = Util.intToStringMaxRadix(4);
    public static final String KEY_EXTRA_DURATION = Util.intToStringMaxRadix(5);
    public static final String KEY_FLAG = Util.intToStringMaxRadix(6);
    public static final String KEY_SECOND_COUNT = Util.intToStringMaxRadix(7);
    public static final BundleValueCreator BUNDLE_CREATOR = bundle -> null;

    /**
     * Keeps none of its arguments, unlike ExoPlayer's AdGroup, which stores them as fields.
     */
    public AdGroupInfo(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
    }
}
