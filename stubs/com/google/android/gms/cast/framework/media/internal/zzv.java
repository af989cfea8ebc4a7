// Stand-in for Cast framework internal: a bitmap loader target.
package com.google.android.gms.cast.framework.media.internal;

import android.graphics.Bitmap;

import com.google.android.gms.cast.internal.Logger;

public class zzv {
    public static final Logger v = new Logger();

    public void e(Bitmap bitmap, int state) {
    }
}
