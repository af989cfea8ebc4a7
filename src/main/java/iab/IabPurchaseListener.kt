/*
 * Routes billing callbacks into IabManager. Connection changes update isConnected and then fire
 * onSetupFinished, and price maps go to setPrices. A purchase or restore of a product or a
 * subscription marks that id as purchased. Errors become a short toast on the held activity, or a
 * warning log when there is none.
 */
package iab

import android.util.Log
import android.widget.Toast
import billing.BillingSession
import billing.IabManager

/**
 * Added by BaseActivity to all four listener lists of the billing connector: keeps IabManager's
 * connection state, prices and owned products up to date, and shows billing errors on the
 * activity a purchase was started from.
 */
class IabPurchaseListener(private val iabManager: IabManager) :
    BillingSession.PurchaseListener,
    BillingSession.SubscriptionListener,
    BillingSession.ConnectionListener,
    BillingSession.ErrorListener {

    override fun onConnected(connected: Boolean, responseCode: Int) {
        // isConnected is set before onSetupFinished runs, so the callback sees the new state. The
        // callback also runs when connecting failed, and responseCode is not used.
        iabManager.isConnected = connected
        iabManager.onSetupFinished?.invoke()
    }

    override fun onPricesUpdated(prices: Map<String, String>) {
        iabManager.setPrices(prices)
    }

    override fun onProductPurchased(productId: String) {
        iabManager.setPurchased(productId)
    }

    override fun onProductRestored(productId: String) {
        // Restores take the same path as purchases, so IabManager cannot tell them apart.
        iabManager.setPurchased(productId)
    }

    override fun onSubscriptionPurchased(productId: String) {
        iabManager.setPurchased(productId)
    }

    override fun onSubscriptionRestored(productId: String) {
        iabManager.setPurchased(productId)
    }

    override fun onBillingError(message: String) {
        val activity = iabManager.lifecycleProvider?.fragmentManager
        // Falls back to the log when no activity is held or it is finishing, so no toast is raised
        // on a closing screen.
        if (activity != null && !activity.isFinishing) {
            Toast.makeText(activity, "An error has occurred. $message", Toast.LENGTH_SHORT).show()
        } else {
            Log.w("IabPurchaseListener", message)
        }
    }
}
