package app.media.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.wallpaper.Logger2;

/**
 * The ad networks' and consent's result listeners; kind tells which one a call site made (2 the
 * AppLovin SDK start, 3 ad revenue, 4 the consent info update, 5 the consent form load).
 */
public final class RegistrarFactory implements AppLovinSdk.SdkInitializationListener, MaxAdRevenueListener, ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;

    public RegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // Revenue events are not used
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        Logger2.logFailure(new Object[]{formError});
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        formError.getMessage();
        Logger2.logFailure(new Object[0]);
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Logger2.logDebug(new Object[0]);
    }
}
