package app.playback;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.SessionManager;

public abstract class CastConfig
{
    /**
     * This field is null until assigned, so readers must handle null.
     */
    public static CastOptions castOptions;
    /**
     * Set once the shared CastContext is ready; null before.
     */
    public static volatile SessionManager sessionManager;
}
