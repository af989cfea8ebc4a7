// Stand-in for UMP ConsentInformation. Status values as in the SDK: 0 unknown, 1 not required,
// 2 required, 3 obtained.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    int getConsentStatus();

    boolean isConsentFormAvailable();

    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    void reset();

    /**
     * ConsentStatus is a plain final class in this stub, whereas in the UMP SDK it is an
     * annotation type that holds the same int constants.
     */
    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {}
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
