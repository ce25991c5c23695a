package app.security;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;

import billing.BillingClientImpl;
import billing.BillingClientStateListener;
import billing.BillingFlowParams;
import billing.BillingResult;
import billing.BillingResults;
import billing.BillingTask;
import billing.LaunchBuyIntentTask;
import billing.ProductDetails;
import billing.ProductDetailsResponseListener;
import billing.PurchasesResponseListener;
import billing.PurchasesUpdatedListener;
import billing.QueryProductDetailsParams;
import billing.TimeoutCallback;

import collect.FixedList;
import collect.FixedListIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jp.daichimiura.R;

import app.webview.WebViewCallbackImpl;
import app.quatedor.IdentityManager;

import org.json.JSONArray;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;


/**
 * This class drives subscription purchase and restore for the web view and reports outcomes
 * through callback as string resource ids. This instance is the client's purchases listener, so
 * purchase results arrive in onPurchasesUpdated.
 */
public class BillingController implements PurchasesUpdatedListener {
    public final Activity activity;
    public final WebEventListener callback;
    public final ApiConfig apiConfig;
    public final android.support.v4.media.a_2 billingClient;
    public String productId;
    public String pendingText;
    /**
     * This is the setup listener for buying. It checks subscription support, queries the
     * subscription named by productId, and launches its purchase screen. Failures go to
     * onPurchaseError.
     */
    public final BillingClientStateListener productDetailsListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult setupResult) {
            int messageId;
            WebEventListener webEventListener;
            if (setupResult.responseCode != 0) {
                // A failed setup clears productId, so it must be set again before another
                // purchase.
                BillingController.this.productId = null;
                webEventListener = BillingController.this.callback;
                messageId = R.string.pbl_error_common;
            } else if (BillingController.this.billingClient.r0("subscriptions").responseCode == -2) {
                // -2: subscriptions are not supported on this device
                BillingController.this.productId = null;
                webEventListener = BillingController.this.callback;
                messageId = R.string.pbl_error_not_supported;
            } else {
                QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
                String requestedProductId = BillingController.this.productId;
                productBuilder.productId = requestedProductId;
                productBuilder.productType = "subs";
                // The check comes after assignment, so a null productId throws inside this setup
                // callback, not at the caller. productId must be set before this callback runs.
                if (requestedProductId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                FixedList productList = FixedList.of(new QueryProductDetailsParams.Product(productBuilder));
                QueryProductDetailsParams.Builder queryBuilder = new QueryProductDetailsParams.Builder();
                if (productList == null || productList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                FixedListIterator productIterator = productList.listIterator();
                boolean hasInApp = false;
                boolean hasSubs = false;
                while (productIterator.hasNext()) {
                    QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) productIterator.next();
                    // Mixing inapp and subs products is rejected.
                    hasInApp |= product.productType.equals("inapp");
                    hasSubs |= product.productType.equals("subs");
                }
                if (hasInApp && hasSubs) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                queryBuilder.productList = zzu.zzk(productList);
                QueryProductDetailsParams queryParams = new QueryProductDetailsParams(queryBuilder);
                ProductDetailsResponseListener detailsResponseListener = new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult queryResult, List<ProductDetails> list) {
                        // Any failed query, including the early exits below, ends in
                        // pbl_error_common.
                        if (queryResult.responseCode != 0) {
                            ((WebViewCallbackImpl) BillingController.this.callback).onPurchaseError(R.string.pbl_error_common);
                            return;
                        }
                        // On success this reads the first product and its first subscription
                        // offer. A success with an empty list, or details without subscription
                        // offers, throws here instead of reporting an error.
                        ProductDetails productDetails = list.get(0);
                        String offerToken = ((ProductDetails.SubscriptionOfferDetails) productDetails.subscriptionOfferDetails.get(0)).offerToken;
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                        paramsBuilder.productDetails = productDetails;
                        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                            Objects.requireNonNull(productDetails.getOneTimePurchaseOfferDetails());
                            paramsBuilder.offerToken = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                        }
                        // This replaces any one-time offer token set just above, so the first
                        // subscription offer's token is the one used.
                        paramsBuilder.offerToken = offerToken;
                        zzm.zzc(paramsBuilder.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
                        zzm.zzc(paramsBuilder.offerToken, "offerToken is required for constructing ProductDetailsParams.");
                        FixedList paramsList = FixedList.of(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
                        // The list holds one entry here, so the loops below compare it with
                        // itself.
                        ArrayList<BillingFlowParams.ProductDetailsParams> paramsArrayList = new ArrayList<>(paramsList);
                        boolean hasParams = !paramsArrayList.isEmpty();
                        if (!hasParams) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        BillingFlowParams.ProductDetailsParams firstParams = paramsArrayList.get(0);
                        for (int index = 0; index < paramsArrayList.size(); index++) {
                            BillingFlowParams.ProductDetailsParams params = paramsArrayList.get(index);
                            if (params == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                            // Index 0 is the reference. Later entries must share its product type
                            // unless they are play_pass_subs.
                            if (index != 0 && !params.productDetails.productType.equals(firstParams.productDetails.productType) && !params.productDetails.productType.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                        String packageName = firstParams.productDetails.getPackageName();
                        for (BillingFlowParams.ProductDetailsParams params : paramsArrayList) {
                            // Package names must match the first entry's unless either side is
                            // play_pass_subs.
                            if (!firstParams.productDetails.productType.equals("play_pass_subs") && !params.productDetails.productType.equals("play_pass_subs") && !packageName.equals(params.productDetails.getPackageName())) {
                                throw new IllegalArgumentException("All products must have the same package name.");
                            }
                        }
                        BillingFlowParams flowParams = new BillingFlowParams();
                        // This is true whenever the first product has a package name. That makes
                        // hasExtraParams true below, so a client without extra-params support then
                        // fails with EXTRA_PARAMS_NOT_SUPPORTED.
                        flowParams.hasProductPackageName = hasParams && !paramsArrayList.get(0).productDetails.getPackageName().isEmpty();
                        flowParams.accountId = null;
                        flowParams.profileId = null;
                        boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                        if (hasOldPurchase && hasExternalTransaction) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                        updateParams.oldPurchaseToken = null;
                        updateParams.replacementMode = 0;
                        flowParams.subscriptionUpdateParams = updateParams;
                        flowParams.skuDetailsList = new ArrayList<>();
                        flowParams.vrPurchaseFlow = false;
                        flowParams.productDetailsParamsList = zzu.zzk(paramsArrayList);
                        BillingClientImpl client = (BillingClientImpl) BillingController.this.billingClient;
                        Activity activity = BillingController.this.activity;
                        BillingResult launchResult;
                        // The two labels split the outcomes. "break failed" falls through to
                        // postPurchasesResult and then to the error message below. "break
                        // launched" skips the post, so the result of a started purchase screen
                        // arrives later through the purchases listener.
                        launched:
                        {
                            // Every result except a started purchase screen is also reported to the purchases listener.
                            failed:
                            {
                                // Readiness is checked again at launch time, not only before the
                                // query.
                                if (!client.isReady()) {
                                    launchResult = BillingResults.SERVICE_DISCONNECTED;
                                    break failed;
                                }
                                ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                                skuDetailsList.addAll(flowParams.skuDetailsList);
                                List productParamsList = flowParams.productDetailsParamsList;
                                SkuDetails skuDetails = (SkuDetails) zzz.zza(skuDetailsList, null);
                                BillingFlowParams.ProductDetailsParams firstProduct = (BillingFlowParams.ProductDetailsParams) zzz.zza(productParamsList, null);
                                if (skuDetails != null) {
                                    throw null;
                                }
                                ProductDetails firstDetails = firstProduct.productDetails;
                                String productId = firstDetails.productId;
                                String productType = firstDetails.productType;
                                if (productType.equals("subs") && !client.supportsSubscriptions) {
                                    zzb.zzo("BillingClient", "Current client doesn't support subscriptions.");
                                    launchResult = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                                    break failed;
                                }
                                // Any of these settings requires extra-params support in the
                                // client.
                                boolean hasExtraParams = flowParams.accountId != null || flowParams.profileId != null
                                        || flowParams.subscriptionUpdateParams.replacementMode != 0
                                        || flowParams.hasProductPackageName || flowParams.vrPurchaseFlow;
                                if (hasExtraParams && !client.supportsExtraParams) {
                                    zzb.zzo("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    launchResult = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                    break failed;
                                }
                                if (skuDetailsList.size() > 1 && !client.supportsMultiItemPurchases) {
                                    zzb.zzo("BillingClient", "Current client doesn't support multi-item purchases.");
                                    launchResult = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                    break failed;
                                }
                                // This flow always passes ProductDetails, so a client without that
                                // support fails here.
                                if (!productParamsList.isEmpty() && !client.supportsProductDetails) {
                                    zzb.zzo("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                    launchResult = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                    break failed;
                                }
                                Handler handler;
                                Callable task;
                                // Without extra-params support, the plain BillingTask with code 1
                                // is used and no bundle is built.
                                if (client.supportsExtraParams) {
                                    Bundle extraParams = zzb.zzf(flowParams, client.supportsApiV9, client.pendingPurchasesEnabled, client.alternativeBillingEnabled, client.clientVersion);
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator<SkuDetails> skuIterator = skuDetailsList.iterator();
                                        if (skuIterator.hasNext()) {
                                            Objects.requireNonNull(skuIterator.next());
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            if (1 < skuDetailsList.size()) {
                                                Objects.requireNonNull(skuDetailsList.get(1));
                                                throw null;
                                            }
                                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> detailsTokens = new ArrayList<>();
                                        ArrayList<String> offerTokens = new ArrayList<>();
                                        for (int index = 0; index < productParamsList.size(); index++) {
                                            BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) productParamsList.get(index);
                                            ProductDetails details = params.productDetails;
                                            // Empty details tokens are skipped, but an offer token
                                            // is added for every product, keeping offerTokens in
                                            // product order. The first product travels as
                                            // productId, and only the rest go into additionalSkus.
                                            if (!details.detailsToken.isEmpty()) {
                                                detailsTokens.add(details.detailsToken);
                                            }
                                            offerTokens.add(params.offerToken);
                                            if (index > 0) {
                                                additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).productDetails.productId);
                                                additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).productDetails.productType);
                                            }
                                        }
                                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                        if (!detailsTokens.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", detailsTokens);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // The ProductDetails path always adds the offer token list, so
                                    // it also requires supportsOfferIdTokens.
                                    if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.supportsOfferIdTokens) {
                                        launchResult = BillingResults.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                        break failed;
                                    }
                                    if (skuDetails != null) {
                                        throw null;
                                    }
                                    boolean hasSkuPackageName;
                                    if (!TextUtils.isEmpty(firstProduct.productDetails.getPackageName())) {
                                        extraParams.putString("skuPackageName", firstProduct.productDetails.getPackageName());
                                        hasSkuPackageName = true;
                                    } else {
                                        hasSkuPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("accountName", null);
                                    }
                                    // A proxy package named in the activity's launch intent is
                                    // forwarded with its versionName. A package that is not
                                    // installed is recorded as "package not found" instead of
                                    // failing the launch. A null intent adds nothing.
                                    Intent activityIntent = activity.getIntent();
                                    if (activityIntent == null) {
                                        zzb.zzo("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                        extraParams.putString("proxyPackage", proxyPackage);
                                        try {
                                            extraParams.putString("proxyPackageVersion",
                                                    client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            extraParams.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // The highest level the client supports is chosen. With
                                    // ProductDetails support and a non-empty product list it is
                                    // 17, otherwise 15 when skuPackageName was added, then 9, then
                                    // 6. Reaching this point on the ProductDetails path already
                                    // required that support, so this flow gets 17.
                                    int apiVersion = client.supportsProductDetails && !productParamsList.isEmpty() ? 17
                                            : client.supportsSkuPackageName && hasSkuPackageName ? 15 : client.supportsApiV9 ? 9 : 6;
                                    task = new LaunchBuyIntentTask(client, apiVersion, productId, productType, flowParams, extraParams);
                                    handler = client.mainHandler;
                                } else {
                                    task = new BillingTask(client, productId, productType, 1);
                                    handler = client.mainHandler;
                                }
                                // The buy intent must arrive within 5000 ms. A timeout or
                                // cancellation becomes SERVICE_TIMEOUT, any other exception
                                // SERVICE_DISCONNECTED, and both take the failed path.
                                Future future = client.executeAsync(task, 5000L, null, handler);
                                try {
                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = zzb.zzb(response, "BillingClient");
                                    String debugMessage = zzb.zzk(response, "BillingClient");
                                    // A non-zero service code keeps its code and debug message in
                                    // the result that is posted below.
                                    if (responseCode != 0) {
                                        zzb.zzo("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        launchResult = new BillingResult();
                                        launchResult.responseCode = responseCode;
                                        launchResult.debugMessage = debugMessage;
                                        break failed;
                                    }
                                    // The pending buy intent is wrapped for ProxyBillingActivity,
                                    // which is started from the controller's activity.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                } catch (TimeoutException | CancellationException e) {
                                    zzb.zzp("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                    launchResult = BillingResults.SERVICE_TIMEOUT;
                                    break failed;
                                } catch (Exception e) {
                                    zzb.zzp("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                    launchResult = BillingResults.SERVICE_DISCONNECTED;
                                    break failed;
                                }
                                launchResult = BillingResults.OK;
                                break launched;
                            }
                            client.postPurchasesResult(launchResult);
                        }
                        // Any non-zero launch result also shows pbl_error_common, after it has
                        // been posted above.
                        if (launchResult.responseCode != 0) {
                            ((WebViewCallbackImpl) BillingController.this.callback).onPurchaseError(R.string.pbl_error_common);
                        }
                    }
                };
                // Each early exit calls the listener directly, so a disconnected client or missing
                // support ends in pbl_error_common like a failed query. When executeAsync returns
                // null, the client's service state is reported instead. Otherwise the query has
                // 30000 ms before TimeoutCallback answers.
                BillingClientImpl client = (BillingClientImpl) BillingController.this.billingClient;
                if (!client.isReady()) {
                    detailsResponseListener.onProductDetailsResponse(BillingResults.SERVICE_DISCONNECTED, new ArrayList<>());
                    return;
                } else if (!client.supportsProductDetails) {
                    zzb.zzo("BillingClient", "Querying product details is not supported.");
                    detailsResponseListener.onProductDetailsResponse(BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED, new ArrayList<>());
                    return;
                } else if (client.executeAsync(new BillingTask(client, queryParams, detailsResponseListener, 2), 30000L, new TimeoutCallback(detailsResponseListener, 2), client.getCallbackHandler()) == null) {
                    detailsResponseListener.onProductDetailsResponse(client.getServiceStateResult(), new ArrayList<>());
                    return;
                } else {
                    return;
                }
            }
            ((WebViewCallbackImpl) webEventListener).onPurchaseError(messageId);
        }

        @Override
        public void onBillingServiceDisconnected() {
            ((WebViewCallbackImpl) BillingController.this.callback).onPurchaseError(R.string.pbl_error_common);
        }
    };
    /**
     * This is the setup listener for restoring. It queries owned subscriptions and verifies the
     * one matching productId. Failures before verification go to onRestoreError.
     */
    public final BillingClientStateListener purchasesListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult setupResult) {
            int messageId;
            WebEventListener webEventListener;
            if (setupResult.responseCode != 0) {
                webEventListener = BillingController.this.callback;
                messageId = R.string.pbl_error_common;
            } else {
                // -2: subscriptions are not supported on this device
                boolean subscriptionsSupported = BillingController.this.billingClient.r0("subscriptions").responseCode != -2;
                BillingController billingController = BillingController.this;
                if (subscriptionsSupported) {
                    android.support.v4.media.a_2 client = billingController.billingClient;
                    PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult queryResult, List<Purchase> list) {
                            int responseCode = queryResult.responseCode;
                            // purchaseState defaults to 1 when absent; 4 maps to 2 and anything
                            // else to 1. For example, a state of 4 yields 2 and is reported as a
                            // missing receipt, while a missing key yields 1 and goes on to the
                            // token search.
                            if (responseCode != 0) {
                                ((WebViewCallbackImpl) BillingController.this.callback).onRestoreError(R.string.pbl_error_common);
                            } else if (list.isEmpty() || (list.get(0).c.optInt("purchaseState", 1) != 4 ? 1 : 2) != 1) {
                                // the first purchase is missing or still pending
                                ((WebViewCallbackImpl) BillingController.this.callback).onRestoreError(R.string.pbl_error_receipt_does_not_exist);
                            } else {
                                // The token comes from the first purchase whose product ids
                                // contain productId. A purchase lists them either as a productIds
                                // array or as a single productId. If nothing matches, the token
                                // stays empty and the receipt is reported missing.
                                Iterator<Purchase> it = list.iterator();
                                String purchaseToken = "";
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Purchase purchase = it.next();
                                    Objects.requireNonNull(purchase);
                                    ArrayList productIds = new ArrayList();
                                    if (purchase.c.has("productIds")) {
                                        JSONArray productIdArray = purchase.c.optJSONArray("productIds");
                                        if (productIdArray != null) {
                                            for (int index = 0; index < productIdArray.length(); index++) {
                                                productIds.add(productIdArray.optString(index));
                                            }
                                        }
                                    } else if (purchase.c.has("productId")) {
                                        productIds.add(purchase.c.optString("productId"));
                                    }
                                    if (productIds.indexOf(BillingController.this.productId) != -1) {
                                        purchaseToken = purchase.a();
                                        break;
                                    }
                                }
                                if (!TextUtils.isEmpty(purchaseToken)) {
                                    BillingController billingController2 = BillingController.this;
                                    // verifyType 2 marks a restore; a new purchase uses 1.
                                    billingController2.verifyReceipt(purchaseToken, 2, billingController2.productId);
                                } else {
                                    ((WebViewCallbackImpl) BillingController.this.callback).onRestoreError(R.string.pbl_error_receipt_does_not_exist);
                                }
                            }
                        }
                    };
                    BillingClientImpl clientImpl = (BillingClientImpl) client;
                    Objects.requireNonNull(clientImpl);
                    // This mirrors the product-details query. A client that is not ready, an
                    // invalid type, or a null from executeAsync all go through the same listener,
                    // whose non-zero branch shows pbl_error_common through onRestoreError.
                    if (!clientImpl.isReady()) {
                        purchasesResponseListener.onQueryPurchasesResponse(BillingResults.SERVICE_DISCONNECTED, zzu.zzl());
                        return;
                    } else if (TextUtils.isEmpty("subs")) {
                        zzb.zzo("BillingClient", "Please provide a valid product type.");
                        purchasesResponseListener.onQueryPurchasesResponse(BillingResults.INVALID_PRODUCT_TYPE, zzu.zzl());
                        return;
                    } else if (clientImpl.executeAsync(new BillingTask(clientImpl, "subs", purchasesResponseListener, 0), 30000L, new TimeoutCallback(purchasesResponseListener, 0), clientImpl.getCallbackHandler()) == null) {
                        purchasesResponseListener.onQueryPurchasesResponse(clientImpl.getServiceStateResult(), zzu.zzl());
                        return;
                    } else {
                        return;
                    }
                }
                webEventListener = billingController.callback;
                messageId = R.string.pbl_error_not_supported;
            }
            ((WebViewCallbackImpl) webEventListener).onRestoreError(messageId);
        }

        @Override
        public void onBillingServiceDisconnected() {
            ((WebViewCallbackImpl) BillingController.this.callback).onPurchaseError(R.string.pbl_error_common);
        }
    };

    /**
     * A null context throws before any field is set. The client is created with this controller as
     * its purchases listener.
     */
    public BillingController(Context context, Activity activity, WebEventListener callback, ApiConfig apiConfig) {
        if (context != null) {
            this.billingClient = new BillingClientImpl(true, context, this);
            this.activity = activity;
            this.callback = callback;
            this.apiConfig = apiConfig;
            return;
        }
        throw new IllegalArgumentException("Please provide a valid Context.");
    }

    /**
     * Response codes map to messages: 0 verifies the receipt, 1 (user canceled) shows
     * pbl_error_cancel, 7 (item already owned) shows pbl_error_registered, and all others show
     * pbl_error_common. Placing the default label before case 7 does not change the matching.
     */
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        WebEventListener webEventListener;
        int messageId;
        switch (result.responseCode) {
            case 0:
                // only a purchased (not pending) first purchase is verified
                if (list != null && !list.isEmpty() && (list.get(0).c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                    // This uses the same mapping as restore: only purchaseState 4 is rejected, and
                    // an absent state is accepted. The first purchase's token is verified with
                    // verifyType 1, while restore uses 2.
                    verifyReceipt(list.get(0).a(), 1, this.productId);
                    return;
                }
                webEventListener = this.callback;
                messageId = R.string.pbl_error_common;
                break;
            case 1:
                webEventListener = this.callback;
                messageId = R.string.pbl_error_cancel;
                break;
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
     * The token and product id are sent for verification on the io scheduler, and results are
     * delivered on the main thread. verifyType 1 is a new purchase and 2 a restore. The two
     * handlers differ only in their last argument.
     */
    public final void verifyReceipt(String purchaseToken, int verifyType, String productId) {
        this.apiConfig.longTimeoutApi.postVerifyGooglePlayReceiptResponse("1.0.1", IdentityManager.getAid(), IdentityManager.INSTANCE.uidHash, "YOUR_APP_ID", "", "sampleartist", "1", purchaseToken, productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReceiptVerificationHandler(this, verifyType, 0), new ReceiptVerificationHandler(this, verifyType, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
