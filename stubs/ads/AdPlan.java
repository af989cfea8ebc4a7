// Stand-in for ExoPlayer internal: AdPlaybackState, with its bundle keys.
package ads;

import com.google.android.exoplayer2.util.Util;

import player.BundleValue;

public final class AdPlan implements BundleValue {
    public static final String KEY_GROUPS = Util.intToStringMaxRadix(1);
    public static final String KEY_DURATION = Util.intToStringMaxRadix(2);
    public static final String KEY_OFFSET = Util.intToStringMaxRadix(3);
    public static final String KEY_COUNT = Util.intToStringMaxRadix(4);

    /**
     * Stores no argument, unlike ExoPlayer's AdPlaybackState, which keeps them.
     */
    public AdPlan(Object adsId, AdGroupInfo[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
    }
}
