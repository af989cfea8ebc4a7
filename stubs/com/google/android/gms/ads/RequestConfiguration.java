// Stand-in for Google Mobile Ads RequestConfiguration (Builder fields a, b = tags, c = test device ids).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    public final int a;
    public final int b;
    public final List<String> c;

    public RequestConfiguration(int a, int b, List<String> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static class Builder {
        public int a = -1;
        public int b = -1;
        public final ArrayList<String> c = new ArrayList<>();
    }
}
