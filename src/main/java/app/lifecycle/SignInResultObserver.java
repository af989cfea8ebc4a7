/*
 * Observer that, on its callback, finishes the sign-in activity held by the SignInCallbacks. It
 * sets the activity result from SignInHubResult and then records completion in mCompleted, which
 * RegistryViewModel reads when it clears.
 */
package app.lifecycle;

import androidx.lifecycle.h0_2;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubResult;

import loaders.DataLoader;
import signin.SignInCallbacks;

public final class SignInResultObserver implements h0_2 {
    public final SignInCallbacks mSignInHolder;

    public boolean mCompleted = false;

    public SignInResultObserver(DataLoader loader, SignInCallbacks signInHolder) {
        mSignInHolder = signInHolder;
    }

    @Override
    public void a(Object data) {
        SignInCallbacks callbacks = mSignInHolder;
        SignInHubActivity signInHubActivity = (SignInHubActivity) callbacks.activity;
        // setResult runs before finish so that the code and data are delivered with the finishing
        // activity.
        signInHubActivity.setResult(SignInHubResult.code(signInHubActivity), SignInHubResult.data(signInHubActivity));
        ((SignInHubActivity) callbacks.activity).finish();

        mCompleted = true;
    }

    @Override
    public String toString() {
        return mSignInHolder.toString();
    }
}
