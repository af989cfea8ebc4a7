// Stand-in for AppLovin AppLovinSdkSettings.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean verboseLogging;

    /**
     * This only stores the flag, so unlike the real SDK nothing logs more when it is set.
     */
    public void setVerboseLogging(boolean verbose) { this.verboseLogging = verbose; }

    public boolean isVerboseLoggingEnabled() { return verboseLogging; }
}
