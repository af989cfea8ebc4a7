// Stand-in for UMP UserMessagingPlatform. Nothing reaches a network. By default it answers as the
// SDK does on a device where no consent is needed: status NOT_REQUIRED (1), no form available.
// A test may set consentStatus / formAvailable; then a loaded form's show() records itself in
// shownForm (and formShows), and the test dismisses it with dismissShownForm().
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    /** Set by a test; the value requestConsentInfoUpdate settles on. */
    public static int consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    /** Set by a test; whether a form is available after the update. */
    public static boolean formAvailable;
    /** For tests: counts of form loads and shows, and the form last shown, not yet dismissed. */
    public static int formLoads;
    public static int formShows;
    public static StandInForm shownForm;

    private static final StandInInformation INFORMATION = new StandInInformation();

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (INFORMATION.updated && formAvailable) {
                formLoads++;
                onSuccess.onConsentFormLoadSuccess(new StandInForm());
            } else {
                onFailure.onConsentFormLoadFailure(new FormError(1, "No available form can be built."));
            }
        });
    }

    /** Dismisses the form last shown, as a user closing it would. */
    public static void dismissShownForm() {
        StandInForm form = shownForm;
        shownForm = null;
        if (form != null && form.listener != null) {
            form.listener.onConsentFormDismissed(null);
        }
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static final class StandInForm implements ConsentForm {
        ConsentForm.OnConsentFormDismissedListener listener;

        @Override
        public void show(Activity activity, OnConsentFormDismissedListener listener) {
            // Unlike the SDK's form, this displays nothing and leaves the consent status
            // unchanged; the listener runs only through dismissShownForm, with a null error.
            this.listener = listener;
            formShows++;
            shownForm = this;
        }
    }

    static final class StandInInformation implements ConsentInformation {
        boolean updated;

        @Override
        public int getConsentStatus() {
            return updated ? consentStatus : ConsentStatus.UNKNOWN;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return updated && formAvailable;
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Unlike the SDK, this never calls onFailure and ignores the activity and the params,
            // debug geography included; it always succeeds on the next main-loop turn.
            new Handler(Looper.getMainLooper()).post(() -> {
                updated = true;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public void reset() {
            updated = false;
        }
    }
}
