package subscriptionmodel

/**
 * What SubscriptionStatusMapper reads of a push subscription: opt-in, status and address.
 */
class PushSubscription(
    @JvmField val optedIn: Boolean,
    @JvmField val status: SubscriptionState,
    @JvmField val address: String,
)
