package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast framework's CastSession (not served by any registry). No device is ever
 * found, so no session is ever started; the members are those the app calls.
 */
public class CastSession {
    private double volume;

    public boolean isConnected() {
        return false;
    }

    public double getVolume() {
        return volume;
    }

    /**
     * Only stored; the framework sends it to the receiver.
     */
    public void setVolume(double volume) {
        this.volume = volume;
    }
}
