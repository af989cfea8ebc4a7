// Stand-in for an obfuscated copy of ExoPlayer: drm.n_2, DrmInitData.
package drm;

import android.os.Parcelable;

public abstract class n_2 implements Parcelable {
}
