/*
 * Runs when a shown consent form is closed and starts loading the form again through a new
 * ConsentInfoListener. That listener shows the form only while the provider's consent status is
 * still 2, so the show, dismiss and reload cycle repeats until the status changes.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.media.callbacks.RegistrarFactory;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdMobProvider provider;

    public final Context context;

    public ConsentFormDismissListener(AdMobProvider adMobProvider, Context context) {
        this.provider = adMobProvider;
        this.context = context;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AdMobProvider adMobProvider = this.provider;
        Context context = this.context;
        ConsentInformation consentInformation = adMobProvider.consentInformation;
        if (consentInformation != null) {
            consentInformation.getConsentStatus();
        }
        // formError is not checked, so the form is reloaded whether or not the dismissal reported
        // an error.
        if (context instanceof Activity) {
            UserMessagingPlatform.loadConsentForm(context, new ConsentInfoListener(adMobProvider, context), new RegistrarFactory(5));
        }
    }
}
