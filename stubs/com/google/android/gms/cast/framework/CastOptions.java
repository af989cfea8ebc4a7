/*
 * Keeps only the receiver id, media options and the stop-on-end flag, while the Cast library's
 * CastOptions also has further settings such as saved-session resumption.
 */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

/** Stand-in for the Cast framework's CastOptions (not served by any registry): the values set. */
public class CastOptions {
    private final String receiverApplicationId;
    private final CastMediaOptions castMediaOptions;
    private final boolean stopReceiverApplicationWhenEndingSession;

    CastOptions(Builder builder) {
        receiverApplicationId = builder.receiverApplicationId;
        castMediaOptions = builder.castMediaOptions;
        stopReceiverApplicationWhenEndingSession = builder.stopReceiverApplicationWhenEndingSession;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public CastMediaOptions getCastMediaOptions() {
        return castMediaOptions;
    }

    public boolean getStopReceiverApplicationWhenEndingSession() {
        return stopReceiverApplicationWhenEndingSession;
    }

    public static final class Builder {
        private String receiverApplicationId = "";
        private CastMediaOptions castMediaOptions = new CastMediaOptions.Builder().build();
        private boolean stopReceiverApplicationWhenEndingSession;

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            this.castMediaOptions = castMediaOptions;
            return this;
        }

        public Builder setStopReceiverApplicationWhenEndingSession(boolean stop) {
            this.stopReceiverApplicationWhenEndingSession = stop;
            return this;
        }

        public CastOptions build() {
            return new CastOptions(this);
        }
    }
}
