package rewardedads;

/** A loaded rewarded ad, as the ad cache holds it. */
public class RewardedAd {
}
