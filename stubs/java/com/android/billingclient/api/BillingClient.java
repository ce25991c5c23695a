// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient. The Play store is a host that is
// not here: the connection and product query answer from the request, and every purchase flow ends unpaid
// (BILLING_UNAVAILABLE, no purchase); owned purchases are none. Only a test may put a purchase into
// storePurchases, which the flow and the owned-purchase query then answer.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library, no call here ever reports onBillingServiceDisconnected, isFeatureSupported
 * answers OK for any feature once connected, and launchBillingFlow shows no purchase screen.
 */
public class BillingClient {
    /** The store's purchases for this user: always empty outside the tests. */
    public static final List<Purchase> storePurchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        return new BillingResult(code, "");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener l) {
        if (!ready) {
            l.onProductDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, ""), new ArrayList<>());
            return;
        }
        final List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.productList) {
            // The offer token is the product id plus ":offer" for any id asked, where the library
            // returns Play's own offer tokens and details only for products the store knows.
            details.add(new ProductDetails(p.productId, p.productType, p.productId + ":offer"));
        }
        main.post(() -> l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "");
        }
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        for (Purchase p : storePurchases) {
            if (p.getProducts().contains(productId)) {
                main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                        Collections.singletonList(p)));
                return new BillingResult(BillingResponseCode.OK, "");
            }
        }
        // no store to pay at: the flow ends unpaid
        main.post(() -> listener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Play store not available"), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener l) {
        if (!ready) {
            l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, ""), new ArrayList<>());
            return;
        }
        final List<Purchase> owned = new ArrayList<>(storePurchases);
        main.post(() -> l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, while the library's build refuses a client on which pending purchases
         * were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    public @interface ProductType {
        String SUBS = "subs";
    }
}
