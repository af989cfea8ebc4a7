package core

/**
 * A pair of values: SubscriptionStatusMapper returns whether a subscription is enabled and its
 * status in it.
 */
data class EnabledAndStatus(@JvmField val first: Any?, @JvmField val second: Any?)
