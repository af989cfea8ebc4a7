/*
 * Wraps a MAX app open ad: the constructor builds it from the config's adId and registers a
 * listener holding this instance, isReady and startLoad pass straight to it, and attach shows it
 * on an Activity. attach needs an initialized AppLovin SDK and a loaded ad; when the ad is not
 * ready it only starts a load, so a later attach call does the showing. release leaves the MAX ad
 * untouched.
 */
package applovin;

import android.app.Activity;
import android.content.Context;

import ads.AdConfig;
import ads.AdInstance;
import app.ads.AdRetryCallback;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAd extends AdInstance {
  public final AdConfig adConfig;
  public final Context appContext;
  public MaxAppOpenAd appOpenAd;
  public String placementId;

  public AppOpenAd(Context context, AdConfig config) {
    super();
    adConfig = config;
    // Only the application context is kept, so this instance does not hold on to a passed
    // Activity.
    Context applicationContext = context.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
    appContext = applicationContext;
    String adId = config.adId;
    // A config without an adId fails here with a NullPointerException, so no instance is built
    // without a unit id; the same id is kept as placementId for showing.
    Intrinsics.checkNotNull(adId);
    placementId = adId;
    appOpenAd = new MaxAppOpenAd(adId, appContext);
    appOpenAd.setListener(new InterstitialAdListener(this, 1));
  }

  @Override
  public final void release() {}

  @Override
  public final AdConfig getConfig() {
    return adConfig;
  }

  @Override
  public final boolean isReady() {
    MaxAppOpenAd maxAppOpenAd = appOpenAd;
    if (maxAppOpenAd == null) {
      // The constructor always sets appOpenAd, so this throw is reached only if the public field
      // was later set to null.
      Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
      throw null;
    }
    return maxAppOpenAd.isReady();
  }

  @Override
  public final void startLoad() {
    MaxAppOpenAd maxAppOpenAd = appOpenAd;
    if (maxAppOpenAd == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
      throw null;
    }
    maxAppOpenAd.loadAd();
  }

  @Override
  public final void attach(Object container, AdRetryCallback listener, Map params) {
    Intrinsics.checkNotNullParameter(container, "container");
    // The container must be an Activity. Anything else throws before the SDK state is checked.
    if (!(container instanceof Activity)) {
      throw new IllegalArgumentException("Admob reward ad requires a BannerAdDisplay container".toString());
    }
    // Before the AppLovin SDK is initialized, the call returns without showing or loading.
    if (!AppLovinSdk.getInstance(appContext).isInitialized()) {
      return;
    }
    MaxAppOpenAd maxAppOpenAd = appOpenAd;
    if (maxAppOpenAd == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
      throw null;
    }
    // A ready ad is shown with placementId as its placement; otherwise this call shows nothing and
    // only requests a load, which a later attach can then show.
    if (maxAppOpenAd.isReady()) {
      MaxAppOpenAd maxAppOpenAd1 = appOpenAd;
      if (maxAppOpenAd1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
        throw null;
      }
      String placementId = this.placementId;
      if (placementId == null) {
        Intrinsics.throwUninitializedPropertyAccessException("placementId");
        throw null;
      }
      maxAppOpenAd1.showAd(placementId);
    } else {
      startLoad();
    }
  }
}
