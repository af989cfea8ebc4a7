/*
 * Builds a data source factory whose HTTP requests carry a user agent filled from the device's
 * Android release, model and display build, optional default request headers, and the given
 * transfer listener.
 */
package app.playback;

import android.content.Context;
import android.os.Build;

import com.angolix.android.wallpaper.slideshow.R;

import java.util.Map;

import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class DataSourceFactoryProvider
{
    public static DefaultDataSource.Factory createDataSourceFactory(Context context, Map map, DataSourceListeners transferListener)
    {
        HttpDataSource.RequestProperties requestProperties = MediaConstants.requestProperties;
        String userAgent = context.getString(R.string.user_agent_string, Build.VERSION.RELEASE, Build.MODEL, Build.DISPLAY);
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        httpFactory.setUserAgent(userAgent);
        // A null map leaves the HTTP factory's default request properties as they are.
        if(map != null) {
            // Replace the default request headers with the given ones
            httpFactory.setDefaultRequestProperties(map);
        }
        // Wrapping the HTTP factory lets DefaultDataSource also serve local and content URIs,
        // using HTTP only for network schemes.
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, httpFactory);
        dataSourceFactory.setTransferListener(transferListener);
        return dataSourceFactory;
    }
}
