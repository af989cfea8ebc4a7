// Stand-in for UMP consent SDK internal: a consent info holder.
package com.google.android.gms.internal.consent_sdk;

public class zzaj {
    public Object b;
}
