/*
 * Stored by name in PushSubscription, which reads it back with valueOf.
 */
package models

/**
 * Kind of a subscription: email, SMS or push.
 */
enum class SubscriptionType {
    EMAIL,
    SMS,
    PUSH,
}
