/*
 * Builds the ids and the cache limit for one ad source and ad type by looking up keys in a curated
 * map of strings, and compares configs by app id, ad id, source name and type. The constructor
 * reads three keys and keeps its defaults when a key is absent. It reports any exception raised
 * while hashing the device's Android ID.
 */
package ads;

import android.content.Context;
import android.provider.Settings;

import reporting.ErrorReporter;
import util.StringHasher;

import java.util.HashMap;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdConfig {
    public String appId;
    public String adId;
    public String sourceName;
    public AdType type;
    public int maxCache;

    public AdConfig(Context context, HashMap curatedAds, String adSourceName, AdType adType) {
        Intrinsics.checkNotNullParameter(adSourceName, "adSourceName");
        // The defaults are set first, and the arguments then overwrite sourceName and type;
        // maxCache keeps 3 unless the map supplies a valid integer.
        sourceName = "";
        type = AdType.Banner;
        maxCache = 3;
        sourceName = adSourceName;
        type = adType;
        // keys look like "<source>_<type>_id", "<source>_<type>_max_cache"
        String keyPrefix = adSourceName + "_" + adType.name().toLowerCase(Locale.ROOT);
        // The app id key uses only the source, so every type of source "net" reads "net_app_id",
        // while type Banner gives the prefix "net_banner" and the key "net_banner_id".
        appId = (String) curatedAds.get(adSourceName.concat("_app_id"));
        adId = (String) curatedAds.get(keyPrefix + "_id");
        // A missing key, or text that is not an integer such as "3x", leaves maxCache at 3; "5"
        // sets it to 5.
        String maxCacheText = (String) curatedAds.get(keyPrefix + "_max_cache");
        if (maxCacheText != null) {
            Number number = StringsKt.toIntOrNull(maxCacheText);
            if (number != null) {
                maxCache = number.intValue();
            }
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // Hashing is skipped when the Android ID is null or empty.
            if (androidId != null && androidId.length() != 0) {
                Intrinsics.checkNotNull(androidId);
                Intrinsics.checkNotNullExpressionValue(StringHasher.hash(androidId).toUpperCase(Locale.ROOT), "this as java.lang.String).toUpperCase(Locale.ROOT)");
            }
        } catch (Exception e) {
            to.a_2.a.getClass();
            ErrorReporter.report();
        }
        curatedAds.get(keyPrefix + "_id_test");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AdConfig)) return false;
        AdConfig adConfig = (AdConfig) obj;
        // maxCache is not compared, so two configs that differ only in cache limit are equal.
        return Intrinsics.areEqual(appId, adConfig.appId) && Intrinsics.areEqual(adId, adConfig.adId) && Intrinsics.areEqual(sourceName, adConfig.sourceName) && type == adConfig.type;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, folding them in with factor 31; a null id adds 0.
        int hashCode = sourceName.hashCode() * 31;
        int hashCode1 = (type.hashCode() + hashCode) * 31;
        int hashCode2 = (hashCode1 + (appId != null ? appId.hashCode() : 0)) * 31;
        return hashCode2 + (adId != null ? adId.hashCode() : 0);
    }
}
