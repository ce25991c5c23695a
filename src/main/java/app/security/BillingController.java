/*
 * Runs Google Play subscription purchase and restore flows for a web-view screen and reports
 * results through a WebEventListener, cast to WebViewCallbackImpl. Each BillingClientStateListener
 * starts its flow once the billing client finishes setup. productDetailsListener looks up the
 * productId subscription and opens the purchase screen, whose outcome comes back to
 * onPurchasesUpdated. purchasesListener searches owned subscriptions for a restore. A purchase
 * passes a token to verifyReceipt with type 1 and a restore with type 2; failures pass string
 * resource ids to onPurchaseError or onRestoreError.
 */
package app.security;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.daichimiura.R;

import app.webview.WebViewCallbackImpl;
import app.quatedor.IdentityManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;


public class BillingController implements PurchasesUpdatedListener {
    public final Activity activity;
    public final WebEventListener callback;
    public final ApiConfig apiConfig;
    public final BillingClient billingClient;
    /**
     * Subscription id shared by both listeners and onPurchasesUpdated; it must be set before
     * either flow starts, and the purchase listener clears it to null when setup fails.
     */
    public String productId;
    public String pendingText;
    /**
     * Purchase flow: setup check, subscription support check, product details query, then launch
     * of the purchase screen.
     */
    public final BillingClientStateListener productDetailsListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult setupResult) {
            int messageId;
            WebEventListener webEventListener;
            // Response code 0 is the billing library's OK; any other setup result falls through to
            // the shared error call at the end.
            if (setupResult.getResponseCode() != 0) {
                BillingController.this.productId = null;
                webEventListener = BillingController.this.callback;
                messageId = R.string.pbl_error_common;
            } else if (BillingController.this.billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == -2) {
                // -2: subscriptions are not supported on this device
                BillingController.this.productId = null;
                webEventListener = BillingController.this.callback;
                messageId = R.string.pbl_error_not_supported;
            } else {
                // productId must be set before this callback runs: a null one throws here.
                List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(BillingController.this.productId)
                        .setProductType(BillingClient.ProductType.SUBS).build());
                QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                // Runs later, after queryProductDetailsAsync returns its answer, so the errors
                // here are reported separately from the branches above.
                ProductDetailsResponseListener detailsResponseListener = new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult queryResult, List<ProductDetails> list) {
                        // Any failed query ends in pbl_error_common.
                        if (queryResult.getResponseCode() != 0) {
                            ((WebViewCallbackImpl) BillingController.this.callback).onPurchaseError(R.string.pbl_error_common);
                            return;
                        }
                        // On success this reads the first product and its first subscription
                        // offer, whose token is the one used.
                        ProductDetails productDetails = list.get(0);
                        String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                        List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
                        paramsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails).setOfferToken(offerToken).build());
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
                        // A started purchase screen answers later through onPurchasesUpdated; any
                        // non-zero launch result shows pbl_error_common.
                        BillingResult launchResult = BillingController.this.billingClient.launchBillingFlow(BillingController.this.activity, flowParams);
                        if (launchResult.getResponseCode() != 0) {
                            ((WebViewCallbackImpl) BillingController.this.callback).onPurchaseError(R.string.pbl_error_common);
                        }
                    }
                };
                // Returning here skips the shared onPurchaseError call below, which only the two
                // failure branches reach.
                BillingController.this.billingClient.queryProductDetailsAsync(queryParams, detailsResponseListener);
                return;
            }
            ((WebViewCallbackImpl) webEventListener).onPurchaseError(messageId);
        }

        @Override
        public void onBillingServiceDisconnected() {
            ((WebViewCallbackImpl) BillingController.this.callback).onPurchaseError(R.string.pbl_error_common);
        }
    };
    /**
     * Restore flow: after setup it lists the owned subscriptions and sends the token that matches
     * productId for verification.
     */
    public final BillingClientStateListener purchasesListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult setupResult) {
            int messageId;
            WebEventListener webEventListener;
            if (setupResult.getResponseCode() != 0) {
                webEventListener = BillingController.this.callback;
                messageId = R.string.pbl_error_common;
            } else {
                // -2: subscriptions are not supported on this device
                boolean subscriptionsSupported = BillingController.this.billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() != -2;
                BillingController billingController = BillingController.this;
                if (subscriptionsSupported) {
                    BillingClient client = billingController.billingClient;
                    PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult queryResult, List<Purchase> list) {
                            // Only the first purchase's state is checked. For example, a list
                            // whose first entry is pending gets pbl_error_receipt_does_not_exist
                            // even if a later entry is purchased.
                            int responseCode = queryResult.getResponseCode();
                            // A pending first purchase (state 2) is reported as a missing
                            // receipt; a purchased one goes on to the token search.
                            if (responseCode != 0) {
                                ((WebViewCallbackImpl) BillingController.this.callback).onRestoreError(R.string.pbl_error_common);
                            } else if (list.isEmpty() || list.get(0).getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                // the first purchase is missing or still pending
                                ((WebViewCallbackImpl) BillingController.this.callback).onRestoreError(R.string.pbl_error_receipt_does_not_exist);
                            } else {
                                // Walks all purchases and takes the token of the first one whose
                                // product list contains productId; if none matches, purchaseToken
                                // stays empty.
                                Iterator<Purchase> it = list.iterator();
                                String purchaseToken = "";
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Purchase purchase = it.next();
                                    Objects.requireNonNull(purchase);
                                    List<String> productIds = purchase.getProducts();
                                    // indexOf returns -1 when productId is absent. For example,
                                    // products ["a","b"] and productId "b" give index 1, so that
                                    // token is used.
                                    if (productIds.indexOf(BillingController.this.productId) != -1) {
                                        purchaseToken = purchase.getPurchaseToken();
                                        break;
                                    }
                                }
                                // An empty token means no owned purchase covers productId, which
                                // is reported as a missing receipt.
                                if (!TextUtils.isEmpty(purchaseToken)) {
                                    BillingController billingController2 = BillingController.this;
                                    billingController2.verifyReceipt(purchaseToken, 2, billingController2.productId);
                                } else {
                                    ((WebViewCallbackImpl) BillingController.this.callback).onRestoreError(R.string.pbl_error_receipt_does_not_exist);
                                }
                            }
                        }
                    };
                    // A client that is not ready answers the listener with a non-zero code,
                    // whose branch shows pbl_error_common through onRestoreError.
                    client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), purchasesResponseListener);
                    // Returning skips the not-supported error below, which only the
                    // unsupported-device branch reaches.
                    return;
                }
                webEventListener = billingController.callback;
                messageId = R.string.pbl_error_not_supported;
            }
            ((WebViewCallbackImpl) webEventListener).onRestoreError(messageId);
        }

        // A disconnect during the restore flow is reported through onPurchaseError, the same call
        // the purchase flow uses, rather than onRestoreError.
        @Override
        public void onBillingServiceDisconnected() {
            ((WebViewCallbackImpl) BillingController.this.callback).onPurchaseError(R.string.pbl_error_common);
        }
    };

    /**
     * The billing client needs a Context, so a null one throws before any field is set.
     */
    public BillingController(Context context, Activity activity, WebEventListener callback, ApiConfig apiConfig) {
        if (context != null) {
            // setListener(this) sends purchase screen results to onPurchasesUpdated.
            // enablePendingPurchases lets purchases arrive in the pending state, which is why the
            // flows check for PURCHASED.
            this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
            this.activity = activity;
            this.callback = callback;
            this.apiConfig = apiConfig;
            return;
        }
        throw new IllegalArgumentException("Please provide a valid Context.");
    }

    /**
     * Handles the result of the purchase screen opened by productDetailsListener. Success with a
     * purchased first entry goes to verification, and every other case becomes an onPurchaseError
     * message.
     */
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        WebEventListener webEventListener;
        int messageId;
        // Billing response codes: 0 OK, 1 user canceled, 7 item already owned. Any other code,
        // including errors, maps to pbl_error_common.
        switch (result.getResponseCode()) {
            case 0:
                // only a purchased (not pending) first purchase is verified
                if (list != null && !list.isEmpty() && list.get(0).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // Type 1 marks a new purchase, and restore uses 2; productId is the value set
                    // before the purchase flow started.
                    verifyReceipt(list.get(0).getPurchaseToken(), 1, this.productId);
                    return;
                }
                webEventListener = this.callback;
                messageId = R.string.pbl_error_common;
                break;
            case 1:
                webEventListener = this.callback;
                messageId = R.string.pbl_error_cancel;
                break;
            // default sits before case 7, but a switch matches by value, so code 7 still reaches
            // its own case.
            default:
                webEventListener = this.callback;
                messageId = R.string.pbl_error_common;
                break;
            case 7:
                webEventListener = this.callback;
                messageId = R.string.pbl_error_registered;
                break;
        }
        ((WebViewCallbackImpl) webEventListener).onPurchaseError(messageId);
    }

    /**
     * Posts the token to the server on an io thread and handles the reply on the main thread. The
     * first three values match the ones getHeaders puts in its map. The same handler type takes
     * both success and error, told apart by its last argument: 0 for the result, 1 for an error.
     * Completion and subscription use empty actions, so nothing else happens when the call ends.
     */
    public final void verifyReceipt(String purchaseToken, int verifyType, String productId) {
        this.apiConfig.longTimeoutApi.postVerifyGooglePlayReceiptResponse("1.0.1", IdentityManager.getAid(), IdentityManager.INSTANCE.uidHash, "YOUR_APP_ID", "", "sampleartist", "1", purchaseToken, productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReceiptVerificationHandler(this, verifyType, 0), new ReceiptVerificationHandler(this, verifyType, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
