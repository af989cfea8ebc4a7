/*
 * The three states a push subscription can report, in declaration order.
 */
package subscriptionmodel

/**
 * Status of a push subscription.
 */
enum class SubscriptionState {
    SUBSCRIBED,
    NO_PERMISSION,
    UNSUBSCRIBE,
}
