// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing Library): one purchase
// the stand-in store holds; only a test's call to BillingClient.recordPurchaseForTest makes one.
package com.android.billingclient.api

class Purchase internal constructor(
    val products: List<String>,
    val purchaseToken: String,
    internal val productType: String
) {
    /**
     * Always PURCHASED here, while the library also reports PENDING purchases.
     */
    val purchaseState: Int = PurchaseState.PURCHASED

    var isAcknowledged: Boolean = false
        internal set

    override fun toString(): String =
        "Purchase(products=$products, purchaseToken=$purchaseToken, isAcknowledged=$isAcknowledged)"

    object PurchaseState {
        const val PURCHASED = 1
    }
}
