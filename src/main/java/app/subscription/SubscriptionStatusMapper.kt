/*
 * Decides whether a push subscription counts as enabled and which state to report. Only an
 * opted-in model that is SUBSCRIBED with a non-empty address is enabled.
 */
package app.subscription

import core.EnabledAndStatus
import subscriptionmodel.PushSubscription
import subscriptionmodel.SubscriptionState

object SubscriptionStatusMapper {
    fun getSubscriptionEnabledAndStatus(model: PushSubscription): EnabledAndStatus {
        var enabled = false
        val status = if (model.optedIn) {
            // An opted-in model otherwise keeps its own status, so SUBSCRIBED with an empty
            // address stays SUBSCRIBED but disabled. An opted-out model reports UNSUBSCRIBE.
            if (model.status === SubscriptionState.SUBSCRIBED && model.address.length > 0) {
                enabled = true
                SubscriptionState.SUBSCRIBED
            } else {
                if (model.optedIn) model.status else SubscriptionState.UNSUBSCRIBE
            }
        } else {
            if (model.optedIn) model.status else SubscriptionState.UNSUBSCRIBE
        }
        return EnabledAndStatus(enabled, status)
    }
}
