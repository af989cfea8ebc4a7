package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast framework's SessionManager (not served by any registry): no device is
 * found, so there is never a current session.
 */
public class SessionManager {
    public CastSession getCurrentCastSession() {
        return null;
    }
}
