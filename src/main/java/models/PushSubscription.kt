/*
 * Each property reads and writes a string or boolean entry of the Model under a fixed key, so
 * nothing is cached here.
 */
package models

import com.onesignal.common.modeling.Model

/**
 * A subscription's model, its fields stored as the model's properties.
 */
class PushSubscription : Model() {
    var id: String
        get() = getStringProperty("id")
        set(value) = setStringProperty("id", value)

    /**
     * valueOf throws IllegalArgumentException if the stored name matches no SubscriptionType.
     */
    var type: SubscriptionType
        get() = SubscriptionType.valueOf(getStringProperty("type"))
        set(value) = setStringProperty("type", value.name)

    var isOptedIn: Boolean
        get() = getBooleanProperty("optedIn") { true }
        set(value) = setBooleanProperty("optedIn", value)

    var address: String
        get() = getStringProperty("address")
        set(value) = setStringProperty("address", value)
}
