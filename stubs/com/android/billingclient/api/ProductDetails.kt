// Stand-in for com.android.billingclient.api.ProductDetails (Google Play Billing Library): the
// store's listing of one product, with a one-time offer for INAPP products and one subscription
// offer (one pricing phase) for SUBS products.
package com.android.billingclient.api

/**
 * Unlike the library's class, this stub has no title, description or price in micros.
 */
class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?
) {

    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String)

    class SubscriptionOfferDetails internal constructor(
        val offerToken: String,
        val pricingPhases: PricingPhases
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(val formattedPrice: String)
}
