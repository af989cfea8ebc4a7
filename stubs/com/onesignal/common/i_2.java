package com.onesignal.common;

/**
 * Stand-in for the OneSignal SDK's obfuscated id helper: ids made on the device start with
 * "local-".
 */
public final class i_2 {
    public static final String LOCAL_PREFIX = "local-";

    private i_2() {
    }

    public static boolean isLocalId(String id) {
        return id.startsWith(LOCAL_PREFIX);
    }
}
