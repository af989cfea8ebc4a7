// Stand-in for Cast framework internal: a bitmap callback.
package com.google.android.gms.cast.framework.media.internal;

import android.graphics.Bitmap;

public interface zza {
    void zza(Bitmap bitmap);
}
