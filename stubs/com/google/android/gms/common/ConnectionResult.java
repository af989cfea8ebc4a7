package com.google.android.gms.common;

/** Stand-in for Play services' ConnectionResult (not served by any registry): the status codes. */
public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult();

    private ConnectionResult() {
    }
}
