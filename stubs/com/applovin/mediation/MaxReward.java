// Stand-in for AppLovin MaxReward.
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}
