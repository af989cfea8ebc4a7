/*
 * Owns one BillingSession, built and initialised in the constructor. a and session both return it,
 * and getRepository wraps it in a new BillingRepository on each call, so all repositories share
 * that one session.
 */
package nf

import android.content.Context
import billing.BillingRepository
import billing.BillingSession

/**
 * The billing connector BaseActivity builds: it sets up a billing session over the Play Billing
 * client for the given in-app products and subscriptions, with the app's licence key (purchases are
 * only granted when their signature verifies against it), and starts the connection at once.
 * Listeners are added to a().a/b/c/d; the client answers later on the main thread.
 */
class b_2(context: Context, nonConsumableKeys: List<String>, subscriptionKeys: List<String>, key: String?) {

    /**
     * The application context, when there is one, keeps the session from holding on to an
     * activity.
     */
    private val billingSession = BillingSession(context.applicationContext ?: context, nonConsumableKeys, subscriptionKeys, key)

    init {
        billingSession.init()
    }

    fun a(): BillingSession = billingSession

    fun session(): BillingSession = billingSession

    fun getRepository(): BillingRepository = BillingRepository(billingSession)
}
