package androidx.appcompat.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad rotation lists from the app config: b the enabled networks, c banner (and MREC), d
 * fullscreen (interstitial), e native (details and exit), f native banner, g rewarded (the config
 * names none), h app open. Each list names networks in the order they are tried.
 */
public final class k4_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public k4_2(List enabled, List banner, List fullscreen, List nativeDetails, List nativeBanner, List appOpen) {
        this.b = enabled;
        this.c = banner;
        this.d = fullscreen;
        this.e = nativeDetails;
        this.f = nativeBanner;
        this.g = new ArrayList<String>();
        this.h = appOpen;
    }
}
