/*
 * A consent callback that logs the outcome of a consent info update. On success it sends the
 * client's request and hands completion to OnCompleteHandler index 1, which fetches app config. An
 * error is only logged.
 */
package app.startup;

import app.wallpaper.Logger2;
import com.code.app.MainApplication;
import consent.ConsentCallback;
import consent.ConsentClient;
import consent.ConsentError;
import consent.ConsentResult;

import java.util.Objects;

public final class ConsentInitializer implements ConsentCallback {
    public final MainApplication mApplication;

    public final ConsentClient mConsentInfo;

    public ConsentInitializer(ConsentClient consentInformation, MainApplication app) {
        mConsentInfo = consentInformation;
        mApplication = app;
    }

    /**
     * Once consent info resolves, starts the request and fetches config through index 1, which
     * ignores whether that request succeeded.
     */
    @Override
    public final void onResult(ConsentResult result) {
        Objects.toString(result.status);
        Logger2.info();
        mConsentInfo.request().addOnCompleteListener(new OnCompleteHandler(mApplication, 1));
    }

    @Override
    public final void onError(ConsentError error) {
        // No request and no config fetch follow an error.
        Logger2.error();
    }
}
