package com.example.gpstracker.data

/**
 * isActive is the only mutable field and defaults to true; icon and text are Int.
 */
data class BatteryServiceItem(
    val name: String,
    val type: String,
    var isActive: Boolean = true,
    val icon: Int,
    val text: Int
)
