/*
 * Describes a queued deletion of one user's subscription in an app, keeping its three ids as base
 * Operation string properties. It may start only once neither user nor subscription id is local,
 * and translateIds swaps mapped ids in.
 */
package app.subscription

import com.onesignal.common.i_2
import operations.GroupComparisonType
import operations.Operation

class DeleteSubscriptionOperation() : Operation(NAME) {
    var appId: String
        get() = getStringProperty("appId")
        private set(value) {
            setStringProperty("appId", value)
        }

    var onesignalId: String
        get() = getStringProperty("onesignalId")
        private set(value) {
            setStringProperty("onesignalId", value)
        }

    var subscriptionId: String
        get() = getStringProperty("subscriptionId")
        private set(value) {
            setStringProperty("subscriptionId", value)
        }

    /**
     * False while either id counts as local by i_2.isLocalId; translateIds is the shown way to
     * replace them.
     */
    override val canStartExecute: Boolean
        get() = !i_2.isLocalId(onesignalId) && !i_2.isLocalId(subscriptionId)

    /**
     * With appId "a", onesignalId "u" and subscriptionId "s" this gives "a.User.u.Subscription.s";
     * the create key stops at "a.User.u".
     */
    override val modifyComparisonKey: String?
        get() = "$appId.User.$onesignalId.Subscription.$subscriptionId"

    override val createComparisonKey: String?
        get() = "$appId.User.$onesignalId"

    override val groupComparisonType = GroupComparisonType.NONE

    /**
     * Unmapped ids stay unchanged: with map {"tmp1" to "u9"}, onesignalId "tmp1" becomes "u9".
     * appId is never translated.
     */
    override fun translateIds(map: Map<String, String>) {
        if (map.contains(onesignalId)) {
            onesignalId = map.get(onesignalId)!!
        }
        if (map.contains(subscriptionId)) {
            subscriptionId = map.get(subscriptionId)!!
        }
    }

    constructor(appId: String, onesignalId: String, subscriptionId: String) : this() {
        this.appId = appId
        this.onesignalId = onesignalId
        this.subscriptionId = subscriptionId
    }

    companion object {
        internal const val NAME: String = "delete-subscription"
    }
}
