/*
 * Holds a product id string paired with its product type string.
 */
package com.example.gpstracker.ads.inapp

data class ProductIdModel(
    val productId: String,
    val productType: String
)
