/*
 * Keeps the caller's list objects as given, without copying, so later changes to them show through
 * and null lists stay null. Only rewarded is created here, as a new empty ArrayList, because the
 * constructor takes no rewarded list.
 */
package ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad rotation lists from the app config: the enabled networks, banner (and MREC), fullscreen
 * (interstitial), native (details and exit), native banner, rewarded (the config names none) and
 * app open. Each list names networks in the order they are tried.
 */
public final class AdRotationConfig {
    public final List<String> enabledSources;
    public final List<String> banner;
    public final List<String> fullscreen;
    public final List<String> nativeDetails;
    public final List<String> nativeBanner;
    public final List<String> rewarded;
    public final List<String> appOpen;

    public AdRotationConfig(List<String> enabled, List<String> banner, List<String> fullscreen, List<String> nativeDetails, List<String> nativeBanner, List<String> appOpen) {
        this.enabledSources = enabled;
        this.banner = banner;
        this.fullscreen = fullscreen;
        this.nativeDetails = nativeDetails;
        this.nativeBanner = nativeBanner;
        this.rewarded = new ArrayList<String>();
        this.appOpen = appOpen;
    }
}
