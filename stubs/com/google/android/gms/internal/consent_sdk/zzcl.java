// Stand-in for UMP consent SDK internal: a consent info factory.
package com.google.android.gms.internal.consent_sdk;

public interface zzcl {
    Object createInfo();
}
