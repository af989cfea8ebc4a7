package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated Play services status exception: a status code and a message.
 */
public class mh_2 extends RuntimeException {
    public final int status;

    public mh_2(int status, String message) {
        super(message);
        this.status = status;
    }
}
