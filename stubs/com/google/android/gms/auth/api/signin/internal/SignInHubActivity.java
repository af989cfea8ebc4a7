// Stand-in for play-services-auth internal: the sign-in hub activity; k and l are its result code and data.
// Not declared in the manifest (sign-in is not part of the app).
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class SignInHubActivity extends FragmentActivity {
    public int k;
    public Intent l;
}
