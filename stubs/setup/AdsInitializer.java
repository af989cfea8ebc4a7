// Stand-in for an ads SDK internal: the ads initializer; it is never enabled here (ads load nothing real).
package setup;

import android.content.Context;

import providers.Provider;

public class AdsInitializer implements Provider {
    public boolean isEnabled(Context context) {
        return false;
    }

    public void initialize(Context context) {
    }
}
