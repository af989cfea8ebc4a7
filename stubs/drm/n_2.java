// Stand-in for ExoPlayer (obfuscated copy) internal: drm.n_2, DrmInitData.
package drm;

import android.os.Parcelable;

public abstract class n_2 implements Parcelable {
}
