/*
 * Pairs one integer drawable value with a mutable selection flag that starts unselected.
 */
package com.example.gpstracker.data

data class UserPins(
    val drawable: Int,
    var isSelected: Boolean = false
)
