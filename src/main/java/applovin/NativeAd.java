/*
 * Wraps an AppLovin MAX native ad loader behind the BaseAdInstance interface. The constructor
 * builds the loader for config.adId and attaches a revenue listener and a NativeAdListener that
 * receives this instance. startLoad then asks the loader for ads at a throttled rate, and attach
 * prepares a NativeAdDisplay and posts a NativeAdPlacer task for it to the main thread. adHolder
 * is the state shared between isReady, which checks it, and release, which destroys its ad and
 * clears it.
 */
package applovin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdConfig;
import ads.AdType;
import ads.BaseAdInstance;
import app.ads.AdRetryCallback;
import app.media.callbacks.RegistrarFactory;
import com.angolix.android.wallpaper.slideshow.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import adview.NativeAdDisplay;
import holders.NativeAdHolder;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAd extends BaseAdInstance {
  public final AdConfig adConfig;
  public MaxNativeAdLoader nativeAdLoader;
  public NativeAdHolder adHolder;
  public Context appContext;
  /**
   * Wall-clock milliseconds of the last accepted load request; it starts at 0, so the first
   * startLoad always passes the throttle.
   */
  public long lastLoadTime;

  public NativeAd(Context context, AdConfig config) {
    super();
    adConfig = config;
    // Only the application context is kept in a field, and startLoad and attach test it before
    // doing anything; the loader gets the caller's context as passed.
    appContext = context.getApplicationContext();
    nativeAdLoader = new MaxNativeAdLoader(config.adId, context);
    nativeAdLoader.setRevenueListener(new RegistrarFactory(3));
    if (nativeAdLoader != null) {
      nativeAdLoader.setNativeAdListener(new NativeAdListener(this));
    }
  }

  @Override
  public final void release() {
    // The loaded ad is destroyed before its loader. Afterwards appContext is null, so startLoad and
    // attach do nothing on this instance.
    NativeAdHolder holder = adHolder;
    if (holder != null) {
      MaxAd ad = (MaxAd) holder.ad;
      if (ad != null) {
        if (nativeAdLoader != null) {
          nativeAdLoader.destroy(ad);
        }
      }
    }
    if (nativeAdLoader != null) {
      nativeAdLoader.destroy();
    }
    nativeAdLoader = null;
    adHolder = null;
    appContext = null;
  }

  @Override
  public final AdConfig getConfig() {
    return adConfig;
  }

  @Override
  public final boolean isReady() {
    // Ready means only that adHolder is non-null; release resets it, so a released instance is
    // never ready.
    NativeAdHolder holder = adHolder;
    if (holder != null) {
      return true;
    }
    return false;
  }

  @Override
  public final void startLoad() {
    if (appContext != null) {
      long now = System.currentTimeMillis();
      long last = lastLoadTime;
      // Allow at most one load request every five seconds.
      if (now - last >= 5000L) {
        // Example: a request accepted at 10,000 ms makes calls up to 14,999 ms return without
        // loading, and those calls are dropped, not queued; the next call at or after 15,000 ms
        // goes through.
        lastLoadTime = System.currentTimeMillis();
        if (nativeAdLoader != null) {
          nativeAdLoader.loadAd();
        }
      }
    }
  }

  @Override
  public final void attach(Object container, AdRetryCallback listener, Map params) {
    Intrinsics.checkNotNullParameter(container, "container");
    // Any container other than a NativeAdDisplay throws, even after the instance was destroyed.
    if (!(container instanceof NativeAdDisplay)) {
      throw new IllegalArgumentException("Native ad requires a NativeAdDisplay container".toString());
    }
    Context context = appContext;
    if (context != null) {
      NativeAdDisplay adView = (NativeAdDisplay) container;
      AdConfig adConfig = this.adConfig;
      Intrinsics.checkNotNullParameter(adConfig, "adID");
      AdType type = adConfig.type;
      type.ordinal();
      adView.setAdLayout(adConfig, R.layout.layout_default_native_banner_big_media_ad_view);
      adView.setActive(true);
      adView.hideWhenEmpty = true;
      // NativeExit ads wait 300 ms before the task runs; any other type is posted with no delay
      // and runs on a later main-loop pass.
      new Handler(Looper.getMainLooper()).postDelayed(new NativeAdPlacer(13, this, container), type == AdType.NativeExit ? 300L : 0L);
    }
  }
}
