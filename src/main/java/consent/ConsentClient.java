package consent;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The app-start side of consent. check() reports the consent status UMP holds (the update itself
 * needs an activity and runs when AdMob is set up on the main screen); request() is the step that
 * follows it, and completes at once since nothing more is asked here.
 */
public final class ConsentClient {
    public final Context context;

    public ConsentClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void check(ConsentCallback callback) {
        try {
            ConsentInformation information = UserMessagingPlatform.getConsentInformation(context);
            callback.onResult(new ConsentResult(information.getConsentStatus()));
        } catch (RuntimeException e) {
            callback.onError(new ConsentError(0, String.valueOf(e.getMessage())));
        }
    }

    public Task<Boolean> request() {
        return Tasks.forResult(Boolean.TRUE);
    }
}
