/*
 * Pairs an integer title and image with a mutable selection flag that starts false.
 */
package com.example.gpstracker.data

data class UserOptionToTrack(
    val title: Int,
    val img: Int,
    var isSelected: Boolean = false
)
