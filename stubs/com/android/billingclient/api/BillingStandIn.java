package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The plain stand-in Play Billing client (not part of the real library). It answers as the Play
 * Store does for a user who bought nothing: the connection succeeds, no product details are found,
 * no purchases are owned, and a purchase flow ends as USER_CANCELED. Only a test's own call to
 * {@link #setOwnedPurchases} or {@link #setPurchaseForNextFlow} puts a purchase in place. Answers
 * are posted to the main looper, as the real client calls back on the main thread.
 */
public final class BillingStandIn extends BillingClient {

    private static final Map<String, List<Purchase>> OWNED = new HashMap<>();
    private static Purchase nextFlowPurchase;

    /** Test hook: the purchases the store reports as owned for the product type. */
    public static synchronized void setOwnedPurchases(String productType, List<Purchase> purchases) {
        OWNED.put(productType, new ArrayList<>(purchases));
    }

    /** Test hook: the next purchase flow ends with this purchase bought instead of cancelled. */
    public static synchronized void setPurchaseForNextFlow(Purchase purchase) {
        nextFlowPurchase = purchase;
    }

    /** Test hook: back to unpaid. */
    public static synchronized void reset() {
        OWNED.clear();
        nextFlowPurchase = null;
    }

    private static synchronized List<Purchase> owned(String productType) {
        List<Purchase> list = OWNED.get(productType);
        return list == null ? Collections.<Purchase>emptyList() : new ArrayList<>(list);
    }

    private static synchronized Purchase takeNextFlowPurchase() {
        Purchase purchase = nextFlowPurchase;
        nextFlowPurchase = null;
        return purchase;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean connected;

    BillingStandIn(Context context, PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        // Always succeeds, unlike the library's client, which can report BILLING_UNAVAILABLE.
        handler.post(() -> {
            connected = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    @Override
    public void endConnection() {
        // Only clears the flag, so startConnection works again; the library's ended client can't
        // be reused.
        connected = false;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        // OK with an empty list even when disconnected; the library's client reports
        // SERVICE_DISCONNECTED then.
        handler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""),
                new ArrayList<ProductDetails>()));
    }

    @Override
    public void queryPurchasesAsync(final QueryPurchasesParams params, final PurchasesResponseListener listener) {
        handler.post(() -> {
            if (!connected) {
                listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"),
                        new ArrayList<Purchase>());
            } else {
                listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned(params.productType));
            }
        });
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        // Activity and params go unread and no screen shows; the result is
        // setPurchaseForNextFlow's purchase or USER_CANCELED, not a Play purchase UI.
        final Purchase purchase = takeNextFlowPurchase();
        handler.post(() -> {
            if (purchase == null) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null);
            } else {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
            }
        });
        return result(BillingResponseCode.OK, "");
    }
}
