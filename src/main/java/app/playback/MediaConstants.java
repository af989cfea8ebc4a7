package app.playback;

import java.io.File;

import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/**
 * Static playback defaults: the request property holder and SeekParameters.CLOSEST_SYNC as the seek mode.
 */
public abstract class MediaConstants
{
    /**
     * This field is null until some code assigns it.
     */
    public static File cacheDir;
    public static final HttpDataSource.RequestProperties requestProperties;
    public static final SeekParameters seekSyncMode;

    static
    {
        requestProperties = new HttpDataSource.RequestProperties();
        SeekParameters closestSync = SeekParameters.CLOSEST_SYNC;
        seekSyncMode = closestSync;
    }
}
