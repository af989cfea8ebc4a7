/*
 * Downloads the app config as JSON and parses it with Gson. configUrl picks the address, with a
 * stored preference winning over the resource. fetchConfig wraps download so that the network work
 * runs only on subscription, on whatever scheduler the subscriber chooses. download fails with
 * IOException when no address is set, when the status is not 200, or when the body parses to null.
 */
package repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.domain.app.model.AppConfig;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the app config. The code names no server: the address comes from the default
 * preference CONFIG_URL_PREF_KEY, else from the string resource config_url (empty by default, so
 * the fetch fails until one is set).
 */
public final class Repository {

    public static final String CONFIG_URL_PREF_KEY = "CONFIG_URL_PREF_KEY";

    public final Context context;
    public final Gson gson;

    public Repository(Context context, Gson gson) {
        // Keeps the application context when there is one, so a repository built from an activity
        // does not hold on to that activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.gson = gson;
    }

    public String configUrl() {
        // A missing or empty preference falls back to the resource, and an empty result from both
        // is rejected in download.
        String url = PreferenceManager.getDefaultSharedPreferences(context).getString(CONFIG_URL_PREF_KEY, null);
        if (TextUtils.isEmpty(url)) {
            url = context.getString(R.string.config_url);
        }
        return url;
    }

    public Observable<AppConfig> fetchConfig() {
        // fromCallable runs download only when the Observable is subscribed; an IOException it
        // throws becomes onError.
        return Observable.fromCallable(this::download);
    }

    public AppConfig download() throws IOException {
        final String address = configUrl();
        if (TextUtils.isEmpty(address)) {
            throw new IOException("No config address set");
        }
        final HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // Allows 15 seconds to connect and 15 seconds for each read wait; a timeout surfaces
            // as an IOException.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            final int code = connection.getResponseCode();
            // Any other status, for example 404, fails with "Config fetch failed: HTTP 404" before
            // the body is read.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Config fetch failed: HTTP " + code);
            }
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                final byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
            }
            // Gson returns null for an empty body, which the check below rejects.
            final AppConfig config = gson.fromJson(new String(bytes.toByteArray(), StandardCharsets.UTF_8), AppConfig.class);
            if (config == null) {
                throw new IOException("Empty config");
            }
            return config;
        } finally {
            connection.disconnect();
        }
    }
}
