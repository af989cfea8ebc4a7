// Stand-in for ExoPlayer (obfuscated copy) internal: z7.z0_2, MediaItem.ClippingConfiguration.Builder; its defaults are the served UNSET's.
package z7;

import com.google.android.exoplayer2.MediaItem;

public final class z0_2 {
    public long a = MediaItem.ClippingConfiguration.UNSET.startPositionMs;
    public long b = MediaItem.ClippingConfiguration.UNSET.endPositionMs;
    public boolean c = MediaItem.ClippingConfiguration.UNSET.relativeToLiveWindow;
    public boolean d = MediaItem.ClippingConfiguration.UNSET.relativeToDefaultPosition;
    public boolean e = MediaItem.ClippingConfiguration.UNSET.startsAtKeyFrame;
}
