package app.playback;

import java.io.File;

import z7.q2_2;

/**
 * Static playback defaults: the request property holder and q2_2.c as the seek sync mode.
 */
public abstract class MediaConstants
{
    /**
     * This field is null until some code assigns it.
     */
    public static File cacheDir;
    public static final p4.q_2 requestProperties;
    public static final q2_2 seekSyncMode;

    static
    {
        requestProperties = new p4.q_2();
        q2_2 closestSync = q2_2.c;
        seekSyncMode = closestSync;
    }
}
