/*
 * Nothing happens until init: construction only builds the client, and only an OK setup result
 * triggers the detail and owned-purchase queries. Details arrive asynchronously, so isReady and
 * launchPurchase fail for a product until its query has answered. Fresh purchases from
 * onPurchasesUpdated and owned ones from queryOwnedPurchases both end in grant. Every notification
 * walks a toList copy, so a listener may add or remove itself during a callback, and the change
 * applies from the next event.
 */
package billing

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap

/**
 * The billing session behind the connector nf.b_2: it connects the Play Billing client, loads the
 * product details (prices), queries owned purchases, launches purchase flows, and reports to the
 * listeners in a (in-app products), b (subscriptions), c (connection) and d (errors). A purchase is
 * only reported when it is in the purchased state and its signature verifies against the licence
 * key; without a key nothing verifies.
 */
class BillingSession(
    context: Context,
    private val nonConsumableKeys: List<String>,
    private val subscriptionKeys: List<String>,
    private val key: String?
) : PurchasesUpdatedListener, BillingClientStateListener {

    interface PurchaseListener {
        fun onPricesUpdated(prices: Map<String, String>)
        fun onProductPurchased(productId: String)
        fun onProductRestored(productId: String)
    }

    interface SubscriptionListener {
        fun onSubscriptionPurchased(productId: String)
        fun onSubscriptionRestored(productId: String)
    }

    /**
     * responseCode is the raw billing code; for example, a dropped service gives
     * SERVICE_DISCONNECTED with connected false.
     */
    interface ConnectionListener {
        fun onConnected(connected: Boolean, responseCode: Int)
    }

    interface ErrorListener {
        fun onBillingError(message: String)
    }

    /**
     * Callers register by adding to these lists directly; nothing in this class ever removes a
     * listener.
     */
    @JvmField val a: MutableList<PurchaseListener> = mutableListOf()
    @JvmField val b: MutableList<SubscriptionListener> = mutableListOf()
    @JvmField val c: MutableList<ConnectionListener> = mutableListOf()
    @JvmField val d: MutableList<ErrorListener> = mutableListOf()

    /**
     * A pending purchase reaches grant as well, but grant reports only the PURCHASED state, so it
     * is reported only when a later update or query finds it purchased.
     */
    private val client: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Keyed by product id and only ever added to, so details loaded on an earlier connection stay
     * usable after a reconnect.
     */
    private val productDetails = ConcurrentHashMap<String, ProductDetails>()

    /**
     * The outcome arrives in onBillingSetupFinished or onBillingServiceDisconnected. Nothing here
     * reconnects, so after a disconnect init has to be called again.
     */
    fun init() {
        client.startConnection(this)
    }

    fun isClientReady(): Boolean = client.isReady

    // A product can be bought once the client is connected and its details are loaded.
    fun isReady(sku: String): Boolean = client.isReady && productDetails.containsKey(sku)

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Listeners hear the raw code either way, before any follow-up query starts.
        val connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        c.toList().forEach { it.onConnected(connected, billingResult.responseCode) }
        if (connected) {
            // These are three independent async queries whose answers may come in any order, so
            // owned purchases can be reported before prices.
            queryProductDetails(BillingClient.ProductType.INAPP, nonConsumableKeys)
            queryProductDetails(BillingClient.ProductType.SUBS, subscriptionKeys)
            queryOwnedPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
        c.toList().forEach { it.onConnected(false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) }
    }

    private fun queryProductDetails(productType: String, productIds: List<String>) {
        // No ids means no query, so that product type never gets a price callback.
        if (productIds.isEmpty()) return
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        client.queryProductDetailsAsync(params) { result, detailsList ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.w(TAG, "product details: ${result.debugMessage} (${result.responseCode})")
                return@queryProductDetailsAsync
            }
            // One map is built per answered query, so with both types listed, listeners get an
            // INAPP map and a SUBS map in separate calls.
            val prices = HashMap<String, String>()
            for (details in detailsList) {
                productDetails[details.productId] = details
                // A product without a price is still stored, so it stays purchasable while missing
                // from the price map.
                priceOf(details)?.let { prices[details.productId] = it }
            }
            if (prices.isNotEmpty()) {
                a.toList().forEach { it.onPricesUpdated(prices) }
            }
        }
    }

    private fun priceOf(details: ProductDetails): String? {
        // A one-time price wins. Otherwise the price is the first phase of the first subscription
        // offer, or null when either list is empty.
        details.oneTimePurchaseOfferDetails?.let { return it.formattedPrice }
        return details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
    }

    fun queryOwnedPurchases() {
        // Both types are queried every time and answered separately, so a failure in one doesn't
        // hold back the other.
        for (productType in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
            client.queryPurchasesAsync(params) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Everything returned goes through grant as restored, so listeners get
                    // restored calls for products they have already heard about and must tolerate
                    // repeats.
                    purchases.forEach { grant(it, restored = true) }
                } else {
                    Log.w(TAG, "owned purchases: ${result.debugMessage} (${result.responseCode})")
                }
            }
        }
    }

    fun launchPurchase(activity: Activity, sku: String, type: String, obfuscatedAccountId: String?, obfuscatedProfileId: String?) {
        // Only products from the two key lists ever get details, so any other id ends in the error
        // path here.
        val details = productDetails[sku]
        if (details == null) {
            onBillingError("buy. Google billing service is not ready yet. (SKU is not ready yet)")
            return
        }
        val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // The type argument, not the details, decides whether an offer token is looked for, and
        // only the first offer's token is used.
        if (type == BillingClient.ProductType.SUBS) {
            details.subscriptionOfferDetails?.firstOrNull()?.let { paramsBuilder.setOfferToken(it.offerToken) }
        }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(paramsBuilder.build())).build()
        // launchBillingFlow only opens the flow; the purchase outcome comes later through
        // onPurchasesUpdated.
        val result = client.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            onBillingError("buy. ${result.debugMessage} (${result.responseCode})")
        }
    }

    /**
     * Public, so other code can report errors the same way: the message is logged, then passed to
     * every listener in d.
     */
    fun onBillingError(message: String) {
        Log.w(TAG, message)
        d.toList().forEach { it.onBillingError(message) }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { grant(it, restored = false) }
            // Not bought: the user left the flow.
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.i(TAG, "purchase canceled")
            // Re-querying turns an already-owned product into restored callbacks instead of an
            // error.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> queryOwnedPurchases()
            else -> onBillingError("buy. ${billingResult.debugMessage} (${billingResult.responseCode})")
        }
    }

    private fun grant(purchase: Purchase, restored: Boolean) {
        // Pending or unspecified purchases return silently, with no error even for a fresh
        // purchase.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (!isSignatureValid(purchase)) {
            Log.w(TAG, "purchase not verified: ${purchase.products}")
            // A restore that fails verification is only logged; only a fresh purchase reaches the
            // error listeners.
            if (!restored) onBillingError("Purchase could not be verified.")
            return
        }
        // A purchase may hold several ids, and each is routed on its own. An id in both lists
        // counts only as a subscription, and an id in neither is dropped.
        for (productId in purchase.products) {
            if (subscriptionKeys.contains(productId)) {
                b.toList().forEach {
                    if (restored) it.onSubscriptionRestored(productId) else it.onSubscriptionPurchased(productId)
                }
            } else if (nonConsumableKeys.contains(productId)) {
                a.toList().forEach {
                    if (restored) it.onProductRestored(productId) else it.onProductPurchased(productId)
                }
            }
        }
    }

    // SHA1withRSA over the purchase JSON with the base64 public licence key; no key, no grant.
    private fun isSignatureValid(purchase: Purchase): Boolean {
        // An empty signature fails as well, before any key parsing.
        if (key.isNullOrEmpty() || purchase.signature.isNullOrEmpty()) return false
        return try {
            // The key is parsed again on every call. Any failure, from bad base64 to an unknown
            // algorithm, is caught below and yields false.
            val publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(publicKey)
            // toByteArray encodes UTF-8, so originalJson must be the exact signed text; any
            // reformatting changes the bytes and fails verification.
            verifier.update(purchase.originalJson.toByteArray())
            verifier.verify(Base64.decode(purchase.signature, Base64.DEFAULT))
        } catch (e: Exception) {
            Log.w(TAG, "signature check failed", e)
            false
        }
    }

    private companion object {
        const val TAG = "BillingSession"
    }
}
