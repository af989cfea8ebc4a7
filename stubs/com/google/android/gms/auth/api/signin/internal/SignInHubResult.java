// Bridge to play-services-auth's SignInHubActivity: the result code and data that the served
// activity keeps private. Its own package-private accessors zba and zbb are synthetic, so javac
// does not see them; they are called by reflection from this same package.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

public final class SignInHubResult {
    private SignInHubResult() {
    }

    public static int code(SignInHubActivity activity) {
        return (Integer) read("zba", activity);
    }

    public static Intent data(SignInHubActivity activity) {
        return (Intent) read("zbb", activity);
    }

    private static Object read(String accessor, SignInHubActivity activity) {
        try {
            return SignInHubActivity.class.getDeclaredMethod(accessor, SignInHubActivity.class).invoke(null, activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
