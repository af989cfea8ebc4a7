// Stand-in for UMP ConsentRequestParameters: keeps what it is given.
package com.google.android.ump;

public class ConsentRequestParameters {
    /**
     * The SDK exposes this through isTagForUnderAgeOfConsent(), not through a public field.
     */
    public final boolean tagForUnderAgeOfConsent;
    public final ConsentDebugSettings debugSettings;

    ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.underAge;
        this.debugSettings = builder.debugSettings;
    }

    public static class Builder {
        boolean underAge;
        ConsentDebugSettings debugSettings;

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            this.debugSettings = settings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
