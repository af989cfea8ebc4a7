/*
 * Each call builds a new PushSubscription of push type that is not opted in, with its id and
 * address set to empty strings.
 */
package subscription

import models.PushSubscription
import models.SubscriptionType

@Suppress("unused")
object FakeSubscriptionFactory {

    fun createFakePushSub(): PushSubscription =
        PushSubscription().apply {
            id = ""
            type = SubscriptionType.PUSH
            isOptedIn = false
            address = ""
        }
}
