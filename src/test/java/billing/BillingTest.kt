/*
 * Tests the billing connector against BillingStandIn, wired the same way connect does it, and
 * checks what IabManager and AdFreeChecker report. Purchases are signed with a new RSA key pair,
 * and that pair's public key, base64-encoded, is given as the licence key. The tests expect a
 * purchase to count under the matching key and not when the key is null. BillingStandIn is reset
 * after every test so owned purchases do not carry over.
 */
package billing

import android.app.Activity
import android.os.Looper
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import app.di.AdFreeChecker
import app.more.FragmentHolder
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.Purchase
import iab.IabPurchaseListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature

/** The billing connector over the Play Billing stand-in, as BaseActivity sets it up. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {

    /**
     * One in-app product and two subscriptions, passed to the connector in those two separate
     * lists.
     */
    private val removeAds = "com.angolix.android.wallpaper.slideshow.remove_ads"
    private val subPro = "com.wallshow.sub_pro"
    private val subPro7 = "com.wallshow.sub_pro_7"

    @After
    fun reset() {
        BillingStandIn.reset()
    }

    // The way BaseActivity.onCreate wires IabManager, the connector and the listener.
    private fun connect(key: String?): IabManager {
        val iabManager = IabManager(RuntimeEnvironment.getApplication())
        iabManager.iabLicense = key
        // The in-app list holds only removeAds and the subscription list holds subPro and subPro7;
        // the licence key may be null.
        val connector = nf.b_2(iabManager.context, listOf(removeAds), arrayListOf(subPro, subPro7), iabManager.iabLicense)
        iabManager.iapConnector = connector
        val listener = IabPurchaseListener(iabManager)
        // The same listener is added to all four listener lists of the connector.
        connector.a().d.add(listener)
        connector.a().a.add(listener)
        connector.a().b.add(listener)
        connector.a().c.add(listener)
        // Idling lets the connection and its first queries finish before the test reads any state,
        // which boughtRemoveAdsTurnsAdsOff relies on.
        shadowOf(Looper.getMainLooper()).idle()
        return iabManager
    }

    /**
     * A new key pair on every call, so each test signs with its own key.
     */
    private fun testKey(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()

    private fun signedPurchase(keyPair: KeyPair, productId: String): Purchase {
        // Purchase JSON with purchaseState 0, acknowledged true and a token made from "token-"
        // plus the product id.
        val json = """{"productId":"$productId","purchaseToken":"token-$productId","purchaseState":0,"acknowledged":true}"""
        // Signs the exact JSON bytes with SHA1withRSA and base64-encodes the result without line
        // breaks, which is the form the Purchase constructor takes as the signature.
        val signer = Signature.getInstance("SHA1withRSA")
        signer.initSign(keyPair.private)
        signer.update(json.toByteArray())
        return Purchase(json, Base64.encodeToString(signer.sign(), Base64.NO_WRAP))
    }

    @Test
    fun standInAnswersUnpaid() {
        val iabManager = connect(null)
        assertTrue(iabManager.isConnected)
        assertTrue(iabManager.isReady)
        // No product details: the sheet falls back to its fixed prices, and nothing can be bought.
        assertNull(iabManager.getSku(subPro))
        assertNull(iabManager.getSku(subPro7))
        assertFalse(iabManager.billingConnection!!.session().isReady(subPro))
        assertFalse(iabManager.isPurchased(removeAds) || iabManager.isPurchased(subPro) || iabManager.isPurchased(subPro7))
        // Nothing is owned, so ads stay enabled.
        assertTrue(AdFreeChecker(iabManager).isEnabled())
    }

    @Test
    fun purchaseOfProductNotReadyShowsTheCodesMessageAndOwnsNothing() {
        val iabManager = connect(null)
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        iabManager.lifecycleProvider = FragmentHolder(activity)
        val session = iabManager.billingConnection!!.session()
        // MoreTabFragment.purchaseProduct's path for a subscription that is not ready.
        if (!session.isReady(subPro)) {
            session.onBillingError("buy. Google billing service is not ready yet. (SKU is not ready yet -2)")
        } else {
            session.launchPurchase(activity as Activity, subPro, "subs", null, null)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The toast text is the fixed lead-in followed by the error message passed to
        // onBillingError.
        assertEquals("An error has occurred. buy. Google billing service is not ready yet. (SKU is not ready yet -2)",
            ShadowToast.getTextOfLatestToast())
        assertFalse(iabManager.isPurchased(subPro))
    }

    @Test
    fun restoreFindsThePurchaseATestSetWhenItsSignatureVerifies() {
        val keyPair = testKey()
        val key = Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)
        val iabManager = connect(key)
        assertFalse(iabManager.isPurchased(subPro))

        // The purchase is added only after connecting, so restorePurchases, not the first query,
        // has to find it.
        BillingStandIn.setOwnedPurchases("subs", listOf(signedPurchase(keyPair, subPro)))
        iabManager.billing!!.getRepository().restorePurchases()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(iabManager.isPurchased(subPro))
        assertFalse(iabManager.isPurchased(removeAds))
        // The subscription the sheet sells turns ads off.
        assertFalse(AdFreeChecker(iabManager).isEnabled())
    }

    @Test
    fun boughtRemoveAdsTurnsAdsOff() {
        val keyPair = testKey()
        // The purchase is owned before connecting, so the connection's own first query is expected
        // to find it.
        BillingStandIn.setOwnedPurchases("inapp", listOf(signedPurchase(keyPair, removeAds)))
        val iabManager = connect(Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP))
        assertTrue(iabManager.isPurchased(removeAds))
        assertFalse(AdFreeChecker(iabManager).isEnabled())
    }

    @Test
    fun purchaseIsNotGrantedWithoutTheLicenceKey() {
        // The purchase is signed with a key that is never handed over, and with a null licence key
        // it is not granted, so ads stay on.
        BillingStandIn.setOwnedPurchases("inapp", listOf(signedPurchase(testKey(), removeAds)))
        val iabManager = connect(null)
        assertFalse(iabManager.isPurchased(removeAds))
        assertTrue(AdFreeChecker(iabManager).isEnabled())
    }
}
