/*
 * Wraps Google Play Billing in one app-wide object that loads product details, restores earlier
 * subscription and one-time purchases, and keeps the "IS_PREMIUM" flag in SharedPref in step with
 * what Play reports. The expected call order is initialize, then setProductIds and the listeners,
 * then connectToGooglePlay. Once the connection is set up, the product queries fill
 * productDetailsList and the purchase queries pass owned, acknowledged purchases to
 * verifyPurchase. New purchases from the launch methods come back through
 * purchasesUpdatedListener, which hands them to acknowledgePurchase. Every grant and revoke ends
 * as a write to the same flag, so whichever async callback runs last decides its value.
 */
package com.example.gpstracker.ads.inapp

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.example.gpstracker.utils.SharedPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A single shared instance, so the client, product lists and listeners are process-wide and every
 * caller works on the same state.
 */
object InAppPurchaseManager {


    val inAppLog = "InAppPurchaseManager"
    /**
     * Assigned only in initialize; calling any other billing method before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Only ever appended to by the query callbacks and never cleared, so each successful setup,
     * including the one after a reconnect, adds another copy of the same details.
     */
    val productDetailsList = mutableListOf<ProductDetails>()
    /**
     * Order matters: acknowledgePurchase and verifyPurchase compare purchased IDs against entries
     * 0 and 1, so at least two entries are expected before a purchase is processed.
     */
    private val productKeyIds = mutableListOf<ProductIdModel>()

    /**
     * Read without an isInitialized check in purchasesUpdatedListener, so it must be set before a
     * purchase flow can return a cancel or an error.
     */
    private lateinit var subscribedListener: SubscribedListener
    private lateinit var acknowledgeUpdate: AcknowledgeUpdate

    /**
     * All coroutines from queryProductAsync run here; the scope is never cancelled, so they
     * outlive any screen that started them.
     */
    private val dispatcher = CoroutineScope(Dispatchers.IO)


    // Initialize the Billing Client
    fun initialize(context: Context) {
        Log.d(inAppLog, "initialize: Billing")
        // purchasesUpdatedListener is declared further down, but object properties are all set
        // when the object is created, before any function can run, so it is non-null here; pending
        // one-time purchases are allowed so they reach the listener later.
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()
    }


    /**
     * Appends rather than replaces, so calling it twice keeps duplicates and leaves the first two
     * IDs as the ones that count.
     */
    fun setProductIds(products: List<ProductIdModel>) {
        products.forEach {
            productKeyIds.add(it)
        }
    }

    fun setSubscribeListener(listener: SubscribedListener) {
        subscribedListener = listener
    }

    fun setAcknowledgedSplashPurchaseListener(acknowledgeUpdate: AcknowledgeUpdate) {
        this.acknowledgeUpdate = acknowledgeUpdate
    }


    // Connect to Google Play Billing
    fun connectToGooglePlay(allowProductRequestOnBackgroundThread: Boolean) {
        Log.d(inAppLog, "connectToGooglePlay: Billing()")
        // The callback runs asynchronously; product and purchase queries are started only from
        // inside it, never before the connection is ready.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                Log.d(
                    inAppLog,
                    "onBillingSetupFinished:connectToGooglePlay() ${result.responseCode}"
                )
                // On any other code nothing is queried and no flag changes, so the previous
                // IS_PREMIUM value stays.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Query available products, either in one batch on a coroutine or one by one
                    if (allowProductRequestOnBackgroundThread) {
                        // One batched request for all products, plus separate SUBS and INAPP
                        // purchase checks.
                        queryProductAsync(productKeyIds)
                    } else {
                        productKeyIds.forEach {
                            // Sends one request per product, and each call also repeats the SUBS
                            // purchase check, so three products mean three identical purchase
                            // queries.
                            queryProduct(it.productId, it.productType)
                        }
                    }
                    Log.d(inAppLog, "onBillingSetupFinished: ")
                }
            }

            // Reconnects with the same listener object, so a successful reconnect runs
            // onBillingSetupFinished again and repeats every query.
            override fun onBillingServiceDisconnected() {
                Log.d(inAppLog, "onBillingServiceDisconnected:connectToGooglePlay() ")
                // Try to reconnect if disconnected
                billingClient.startConnection(this)
            }
        })
    }


    fun disconnectBillingClient() {
        // After this the client must be reconnected before further queries or purchase flows.
        billingClient.endConnection()
    }

    fun queryProduct(productId: String, productType: String) {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    mutableListOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(productType)
                            .build()
                    )
                )
                .build()

        // The result code is ignored; whatever list arrives is appended to the shared details.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { _: BillingResult, list: List<ProductDetails> ->
            productDetailsList.addAll(list)
        }

        // For checking user is subscribed or not
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(
                    BillingClient.ProductType.SUBS
                )
                .build()
        ) { billingResult, purchasesList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only purchases that are both PURCHASED and already acknowledged are rechecked;
                // pending or unacknowledged ones are skipped without touching the flag.
                if (purchasesList.isNotEmpty()) {
                    purchasesList.forEach {
                        if (it.purchaseState == Purchase.PurchaseState.PURCHASED && it.isAcknowledged) {
                            verifyPurchase(it)
                        }
                    }
                } else {
                    // An empty list means no subscriptions are owned, so premium is revoked and
                    // the splash listener is told, if one was set.
                    if (::acknowledgeUpdate.isInitialized) acknowledgeUpdate.notSubscribed()
                    SharedPref.putBoolean("IS_PREMIUM", false)
                }
            }

        }
    }

    // Query Product Details (asynchronously)
    fun queryProductAsync(list: MutableList<ProductIdModel>) {
        Log.d(inAppLog, "queryProductAsync()")


        // The scope already uses the IO dispatcher; launch repeats it for this coroutine.
        dispatcher.launch(Dispatchers.IO) {

            val productList = mutableListOf<QueryProductDetailsParams.Product>()

            list.forEach {
                val product =
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.productId)
                        .setProductType(it.productType)
                        .build()

                productList.add(product)
            }

            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        productList
                    )
                    .build()

            // A suspending call from the billing coroutine extensions; the coroutine waits here
            // until Play answers.
            val result = billingClient.queryProductDetails(queryProductDetailsParams)
            // The details list can be null when the query fails, so only a non-null list is added.
            try {
                val productDetailsList = result.productDetailsList

                if (productDetailsList != null) {
                    // The qualifier is needed because the local val of the same name shadows the
                    // shared property.
                    this@InAppPurchaseManager.productDetailsList.addAll(productDetailsList)
                }
            } catch (e: Exception) {
            }

            // Both purchase queries below start without waiting for each other, and each can write
            // IS_PREMIUM. For example, an active subscription with no one-time purchases gives
            // true from this callback and false from the INAPP one, and the flag keeps whichever
            // arrives last.
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(
                        BillingClient.ProductType.SUBS
                    )
                    .build()
            ) { billingResult, list ->
                Log.d(inAppLog, "queryProductAsync: $list")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (list.isNotEmpty()) {
                        list.forEach {
                            if (it.purchaseState == Purchase.PurchaseState.PURCHASED && it.isAcknowledged) {
                                verifyPurchase(it)
                            }
                        }
                    } else {
                        if (::acknowledgeUpdate.isInitialized) acknowledgeUpdate.notSubscribed()
                        SharedPref.putBoolean("IS_PREMIUM", false)
                    }
                }
            }

            // Same check for one-time products; an empty result here also sets the flag to false.
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(
                        BillingClient.ProductType.INAPP
                    )
                    .build()
            ) { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (list.isNotEmpty()) {
                        list.forEach {
                            if (it.purchaseState == Purchase.PurchaseState.PURCHASED && it.isAcknowledged) {
                                verifyPurchase(it)
                            }
                        }
                    } else {
                        if (::acknowledgeUpdate.isInitialized) acknowledgeUpdate.notSubscribed()
                        SharedPref.putBoolean("IS_PREMIUM", false)
                    }
                }
            }
        }


    }

    // Launch a subscription purchase flow
    fun launchSubscription(activity: Activity, productDetails: ProductDetails) {
        // Uses the first subscription offer's token; if the product has no subscription offers
        // this yields null.
        val productDetailsParams = productDetails.subscriptionOfferDetails?.get(0)?.let {
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(it.offerToken)
                .build()
        }

        // setIsOfferPersonalized marks the shown price as personalized for the purchase screen.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .setIsOfferPersonalized(true)
            .build()

        // The outcome is not returned here; it comes through purchasesUpdatedListener.
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }


    // Launch a one-time purchase flow
    fun launchOneTimePurchase(activity: Activity, productDetails: ProductDetails) {
        // One-time products need no offer token, only the details.
        val billingFlowParams = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        ).let {
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(it)
                .build()
        }
        // As with subscriptions, the result arrives through purchasesUpdatedListener.
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }


    // PurchasesUpdatedListener to handle purchase updates
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            when (billingResult.responseCode) {
                // A null list with OK is possible and is ignored; every returned purchase,
                // whatever its state, goes to acknowledgePurchase.
                BillingClient.BillingResponseCode.OK -> {
                    if (purchases != null) {
                        for (purchase in purchases) {
                            acknowledgePurchase(purchase)
                        }
                    }
                }

                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    Log.d(inAppLog, "user canceled: canceled")
                    // Throws if setSubscribeListener was never called, because this branch does
                    // not check initialization.
                    subscribedListener.onCanceled()
                }

                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    Log.d(inAppLog, "user already owned")
                    // Grants premium directly without looking up the purchase.
                    SharedPref.putBoolean("IS_PREMIUM", true)
                }

                6 -> {
                    // This code is only logged; no listener is told.
                    Log.d(inAppLog, "error code: 6")
                }

                else -> {
                    // Every other non-OK code is passed on as its raw number, and this also
                    // requires the subscribe listener to be set.
                    subscribedListener.onBillingError(billingResult.responseCode)
                }
            }
        }


    // Acknowledge a new purchase and grant premium if it matches a known product
    private fun acknowledgePurchase(purchase: Purchase) {
        // Purchases that are already acknowledged are skipped entirely, so a repeated update
        // leaves the flag unchanged.
        if (!purchase.isAcknowledged
        ) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

            // The flag is written only after Play confirms the acknowledgement, never before.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Grant entitlement to the user if purchase is successful
                    purchase.products.forEach {
                        // Matching ignores case, and each product in the purchase writes the flag
                        // in turn. With IDs [A, B] and products ["a", "c"], "a" sets true, then
                        // "c" sets false and calls notSubscribed, so false remains.
                        if (it.equals(productKeyIds[0].productId, ignoreCase = true)) {
                            SharedPref.putBoolean("IS_PREMIUM", true)
                            if (::subscribedListener.isInitialized) subscribedListener.onSubscribed()
                            Log.d(inAppLog, "acknowledgePurchase: premium ")
                        } else if (it.equals(productKeyIds[1].productId, ignoreCase = true)) {
                            SharedPref.putBoolean("IS_PREMIUM", true)
                            if (::subscribedListener.isInitialized) subscribedListener.onSubscribed()
                            Log.d(inAppLog, "acknowledgePurchase: premium ")
                        } else {
                            if (::acknowledgeUpdate.isInitialized) acknowledgeUpdate.notSubscribed()
                            SharedPref.putBoolean("IS_PREMIUM", false)
                            Log.d(inAppLog, "acknowledgePurchase:not premium ")

                        }
                    }
                } else {
                    if (::acknowledgeUpdate.isInitialized) acknowledgeUpdate.notSubscribed()
                    SharedPref.putBoolean("IS_PREMIUM", false)
                }
            }
        }
    }


    /**
     * Consumes the purchase so a consumable product can be bought again, then grants premium only
     * for the first configured ID.
     */
    private fun acknowledgeConsumableProduct(purchase: Purchase) {
        Log.d(inAppLog, "acknowledgeConsumableProduct: $purchase")
        if (!purchase.isAcknowledged) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // Consuming, unlike acknowledging, removes the item from what the user owns.
            billingClient.consumeAsync(consumeParams) { billingResult, _ ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    purchase.products.forEach {
                        if (it.equals(
                                productKeyIds[0].productId,
                                ignoreCase = true
                            )
                        ) {
                            SharedPref.putBoolean("IS_PREMIUM", true)
                            if (::subscribedListener.isInitialized) subscribedListener.onSubscribed()
                            Log.d(inAppLog, "acknowledgePurchase: premium ")

                        }
                    }

                }
            }
        }
    }


    /**
     * Runs only for purchases that are already acknowledged, as passed in by the restore queries,
     * and acknowledges them again before granting.
     */
    private fun verifyPurchase(purchase: Purchase) {
        if (purchase.isAcknowledged
        ) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

            // A failing acknowledgement revokes premium, so a restore depends on this call
            // returning OK.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Grant entitlement to the user if purchase is successful
                    purchase.products.forEach {
                        // Same product matching as acknowledgePurchase: entries 0 and 1 grant
                        // premium, anything else revokes it, and the last product in the list
                        // decides.
                        if (it.equals(productKeyIds[0].productId, ignoreCase = true)) {
                            SharedPref.putBoolean("IS_PREMIUM", true)
                            if (::subscribedListener.isInitialized) subscribedListener.onSubscribed()
                            Log.d(inAppLog, "acknowledgePurchase: premium ")
                        } else if (it.equals(productKeyIds[1].productId, ignoreCase = true)) {
                            SharedPref.putBoolean("IS_PREMIUM", true)
                            if (::subscribedListener.isInitialized) subscribedListener.onSubscribed()
                            Log.d(inAppLog, "acknowledgePurchase: premium ")
                        }
                        else{
                            if (::acknowledgeUpdate.isInitialized) acknowledgeUpdate.notSubscribed()
                            SharedPref.putBoolean("IS_PREMIUM", false)
                            Log.d(inAppLog, "acknowledgePurchase:not premium ")

                        }
                    }
                } else {
                    if (::acknowledgeUpdate.isInitialized) acknowledgeUpdate.notSubscribed()
                    SharedPref.putBoolean("IS_PREMIUM", false)
                }
            }
        }
    }


    /**
     * Counterpart of verifyPurchase for consumables: it consumes an acknowledged purchase and
     * grants premium only when it matches the first configured ID.
     */
    private fun verifyConsumablePurchase(purchase: Purchase) {
        if (purchase.isAcknowledged) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // On a non-OK result, or a product that does not match, nothing is written, so the
            // previous flag value stays.
            billingClient.consumeAsync(consumeParams) { billingResult, _ ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Grant entitlement to the user if purchase is successful
                    purchase.products.forEach {
                        if (it.equals(productKeyIds[0].productId, ignoreCase = true)) {
                            SharedPref.putBoolean("IS_PREMIUM", true)
                            if (::subscribedListener.isInitialized) subscribedListener.onSubscribed()
                            Log.d(inAppLog, "acknowledgePurchase: premium ")
                        }
                    }
                }

            }

        }
    }


}
