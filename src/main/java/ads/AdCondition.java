package ads;

/**
 * An AdSettings decided by one condition (AdFreeChecker: nothing ad-free bought).
 */
public abstract class AdCondition extends AdSettings {
}
