// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdError (obfuscated fields a = code, b = message).
package com.google.android.gms.ads;

public class AdError {
    public final int a;
    public final String b;
    public final String c;

    public AdError(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    public int getCode() { return a; }

    public String getMessage() { return b; }

    @Override
    public String toString() {
        // Unlike Google Mobile Ads, this gives no Cause entry and no indentation.
        return "{ \"Code\": " + a + ", \"Message\": \"" + b + "\", \"Domain\": \"" + c + "\" }";
    }
}
