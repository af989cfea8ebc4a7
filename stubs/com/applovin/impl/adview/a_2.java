package com.applovin.impl.adview;

/**
 * Stand-in for an obfuscated AppLovin ad view controller (not served); qO does nothing here.
 */
public class a_2 {
    public void qO() {
    }
}
