package app.playback;

import com.google.android.gms.cast.framework.CastOptions;

public abstract class CastConfig
{
    /**
     * This field is null until assigned, so readers must handle null.
     */
    public static CastOptions castOptions;
}
