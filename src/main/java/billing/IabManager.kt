/*
 * Keeps the app's billing state in memory: the licence, a product-list provider, the connector and
 * the connection flag that together decide readiness, plus the price and ownership tables that
 * billing callbacks fill. Prices and ownership only grow, because nothing in the class removes an
 * entry.
 */
package billing

import android.content.Context
import app.more.FragmentHolder
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * In-app billing state of the app, one object for the names billing.IabManager,
 * purchase.IabManager and iab.IabManager. BaseActivity sets the licence, the product list and the
 * connector (nf.b_2); iab.IabPurchaseListener feeds back connection, prices and owned products.
 * Nothing is owned until the billing client reports a verified purchase.
 */
class IabManager(val context: Context) {

    /** A product's store price, as the billing client reported it. */
    class Sku(val productId: String, val priceText: String)

    var iabLicense: String? = null

    // Set by BaseActivity; reading it before throws UninitializedPropertyAccessException.
    lateinit var productListProvider: Any

    var onSetupFinished: (() -> Unit)? = null

    var iapConnector: nf.b_2? = null

    var isConnected: Boolean = false

    // The activity a purchase flow was started from; billing errors are shown there.
    var lifecycleProvider: FragmentHolder? = null

    val billingConnection: nf.b_2?
        get() = iapConnector

    val billing: nf.b_2?
        get() = iapConnector

    /**
     * False unless isConnected is set and the connector's a() result reports isClientReady. A null
     * connector or a null a() result gives false rather than throwing.
     */
    val isReady: Boolean
        get() = isConnected && iapConnector?.a()?.isClientReady() == true

    /**
     * Maps product id to price text. putAll merges, so a later report for the same id replaces the
     * earlier price, and ConcurrentHashMap throws on a null key or value.
     */
    private val prices = ConcurrentHashMap<String, String>()
    private val purchased: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /**
     * Builds a new Sku on each call, or returns null when no price has been set for the id.
     */
    fun getSku(productId: String): Sku? = prices[productId]?.let { Sku(productId, it) }

    fun setPrices(productPrices: Map<String, String>) {
        prices.putAll(productPrices)
    }

    fun isPurchased(productId: String): Boolean = purchased.contains(productId)

    fun setPurchased(productId: String) {
        purchased.add(productId)
    }
}
