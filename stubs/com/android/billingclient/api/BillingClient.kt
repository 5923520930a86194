// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library; the
// served library is left out on purpose). A plain store that answers "unpaid": connecting
// succeeds, every product asked for is listed at one plain price, there are no purchases, and a
// purchase flow ends cancelled by the user. Only a test may record a purchase, through
// recordPurchaseForTest; nothing in the app calls it. Callbacks come on the main looper.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener?) {

    fun startConnection(listener: BillingClientStateListener) {
        post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    // Nothing is held open, so there is nothing to close.
    fun endConnection() {
    }

    fun queryProductDetailsAsync(
        params: QueryProductDetailsParams,
        listener: ProductDetailsResponseListener
    ) {
        val productDetailsList = params.productList.map { product ->
            ProductDetails(
                product.productId,
                product.productType,
                if (product.productType == ProductType.INAPP) {
                    ProductDetails.OneTimePurchaseOfferDetails(PLAIN_PRICE)
                } else null,
                if (product.productType == ProductType.SUBS) {
                    listOf(
                        ProductDetails.SubscriptionOfferDetails(
                            "offer-${product.productId}",
                            ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(PLAIN_PRICE)))
                        )
                    )
                } else null
            )
        }
        post { listener.onProductDetailsResponse(result(BillingResponseCode.OK), productDetailsList) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val purchases = recordedPurchases.filter { it.productType == params.productType }
        post { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases) }
    }

    /**
     * activity and params are ignored and no purchase screen appears; the public library shows
     * Google Play's purchase screen over the activity.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        post { purchasesUpdatedListener?.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
        return result(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(
        params: AcknowledgePurchaseParams,
        listener: AcknowledgePurchaseResponseListener
    ) {
        recordedPurchases.filter { it.purchaseToken == params.purchaseToken }
            .forEach { it.isAcknowledged = true }
        post { listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)) }
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        recordedPurchases.removeAll { it.purchaseToken == params.purchaseToken }
        post { listener.onConsumeResponse(result(BillingResponseCode.OK), params.purchaseToken) }
    }

    class Builder internal constructor() {
        private var purchasesUpdatedListener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            purchasesUpdatedListener = listener
            return this
        }

        fun enablePendingPurchases(params: PendingPurchasesParams): Builder = this

        /**
         * This build checks nothing; the public library's build throws when no purchases listener
         * was set or pending purchases were not enabled.
         */
        fun build(): BillingClient =
            BillingClient(purchasesUpdatedListener).also { latestClient = it }
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_ALREADY_OWNED = 7
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    companion object {
        /** The one price this store lists every product at. */
        private const val PLAIN_PRICE = "$1.99"

        private val recordedPurchases = mutableListOf<Purchase>()
        private var latestClient: BillingClient? = null

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        /**
         * FOR TESTS ONLY: records a completed, not yet acknowledged purchase of productId, as if
         * the user had paid. It is delivered as OK to the PurchasesUpdatedListener of the latest
         * client built and returned by later purchase queries of its product type.
         */
        @JvmStatic
        fun recordPurchaseForTest(productId: String, productType: String = ProductType.INAPP) {
            val purchase = Purchase(listOf(productId), "token-$productId-${recordedPurchases.size + 1}", productType)
            recordedPurchases.add(purchase)
            val client = latestClient ?: return
            post {
                client.purchasesUpdatedListener?.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase))
            }
        }

        private fun result(responseCode: Int): BillingResult =
            BillingResult.newBuilder().setResponseCode(responseCode).build()

        private fun post(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}
