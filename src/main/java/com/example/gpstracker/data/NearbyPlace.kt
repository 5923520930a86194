/*
 * Plain class, not a Room entity, holding a title, an icon and an event string.
 */
package com.example.gpstracker.data

data class NearbyPlace(
    val title: Int,
    val icon: Int,
    val firebaseEvent: String
)
