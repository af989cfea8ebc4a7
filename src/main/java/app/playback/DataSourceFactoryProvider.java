package app.playback;

import android.content.Context;
import android.os.Build;

import com.angolix.android.wallpaper.slideshow.R;

import java.util.Map;

import p4.d0_2;

public final class DataSourceFactoryProvider
{
    /**
     * Builds a data source factory whose user agent holds the OS release, device model and build
     * display string. transferListener is attached to the result.
     */
    public static fa.u_2 createDataSourceFactory(Context context, Map map, DataSourceListeners transferListener)
    {
        p4.q_2 requestProperties = MediaConstants.requestProperties;
        String userAgent = context.getString(R.string.user_agent_string, Build.VERSION.RELEASE, Build.MODEL, Build.DISPLAY);
        fa.w_2 httpFactory = new fa.w_2();
        httpFactory.b = userAgent;
        // A null map keeps the default headers. An empty map clears them all.
        if(map != null) {
            // Replace the default request headers with the given ones
            d0_2 properties = httpFactory.a;
            synchronized(properties) {
                properties.b = null;
                properties.a.clear();
                properties.a.putAll(map);
            }
        }
        fa.u_2 dataSourceFactory = new fa.u_2(context, httpFactory);
        dataSourceFactory.c = transferListener;
        return dataSourceFactory;
    }
}
