package com.example.gpstracker.data

/**
 * Data class, so equals and hashCode compare all six fields; userName defaults to empty.
 */
data class AlertItem(
    val idString: String,
    val time: String,
    val userName: String = "",
    val userImage: Int,
    val alertType: String,
    val date: String
)
