// Stand-in for an ads SDK internal: a start-up initializer; it is never enabled here, so it starts nothing.
package providers;

import android.content.Context;

public class Initializer implements Provider {
    public boolean isEnabled(Context context) {
        return false;
    }

    public void initialize(Context context) {
    }
}
