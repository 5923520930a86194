// Stand-in for com.android.billingclient.api.BillingFlowParams (Google Play Billing Library).
package com.android.billingclient.api

class BillingFlowParams private constructor(
    val productDetailsParamsList: List<ProductDetailsParams?>,
    val isOfferPersonalized: Boolean
) {

    class ProductDetailsParams private constructor(
        val productDetails: ProductDetails?,
        val offerToken: String?
    ) {

        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            private var offerToken: String? = null

            fun setProductDetails(productDetails: ProductDetails): Builder {
                this.productDetails = productDetails
                return this
            }

            fun setOfferToken(offerToken: String): Builder {
                this.offerToken = offerToken
                return this
            }

            fun build(): ProductDetailsParams = ProductDetailsParams(productDetails, offerToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder internal constructor() {
        private var productDetailsParamsList: List<ProductDetailsParams?> = emptyList()
        private var isOfferPersonalized = false

        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams?>): Builder {
            this.productDetailsParamsList = productDetailsParamsList.toList()
            return this
        }

        fun setIsOfferPersonalized(isOfferPersonalized: Boolean): Builder {
            this.isOfferPersonalized = isOfferPersonalized
            return this
        }

        /**
         * These builders accept an empty list and missing product details; the public library
         * throws on both.
         */
        fun build(): BillingFlowParams = BillingFlowParams(productDetailsParamsList, isOfferPersonalized)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
