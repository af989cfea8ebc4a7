// Stand-in for ExoPlayer (obfuscated copy) internal: u8.b_2, Metadata.
package u8;

import android.os.Parcelable;

public abstract class b_2 implements Parcelable {
}
