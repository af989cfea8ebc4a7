/*
 * Drives the consent form flow for AdMobProvider by acting as two UMP callbacks. After a
 * successful consent info update it loads the form, provided one is available and the context is
 * an Activity. After a successful form load it shows the form only when the provider's consent
 * status equals 2, and hands dismissal to ConsentFormDismissListener.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.media.callbacks.RegistrarFactory;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final AdMobProvider provider;

    public final Context context;

    public ConsentInfoListener(AdMobProvider adMobProvider, Context context) {
        this.provider = adMobProvider;
        this.context = context;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        AdMobProvider adMobProvider = this.provider;
        Context context = this.context;
        ConsentInformation consentInformation = adMobProvider.consentInformation;
        if (consentInformation != null && consentInformation.getConsentStatus() == 2) {
            // The context is cast to Activity without a check; every path in this code that starts
            // a form load with this listener has already checked instanceof Activity.
            consentForm.show((Activity) context, new ConsentFormDismissListener(adMobProvider, context));
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        AdMobProvider adMobProvider = this.provider;
        Context context = this.context;
        ConsentInformation consentInformation = adMobProvider.consentInformation;
        boolean formAvailable = consentInformation != null && consentInformation.isConsentFormAvailable();
        if (formAvailable && (context instanceof Activity)) {
            // A fresh listener receives the loaded form, and the RegistrarFactory built with 5 is
            // passed as the failure listener.
            UserMessagingPlatform.loadConsentForm(context, new ConsentInfoListener(adMobProvider, context), new RegistrarFactory(5));
        }
    }
}
