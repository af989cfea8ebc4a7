/*
 * Holds no state of its own; results come later through the session's listeners, never as a return
 * value.
 */
package billing

/** Restores owned purchases through the billing session (More tab, Restore purchase). */
class BillingRepository(private val session: BillingSession) {

    // Asks the billing client again for the owned in-app products and subscriptions; each one
    // found and verified is reported to the session's listeners as restored.
    fun restorePurchases() {
        session.queryOwnedPurchases()
    }
}
