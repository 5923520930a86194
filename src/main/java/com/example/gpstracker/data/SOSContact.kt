package com.example.gpstracker.data

/**
 * id defaults to zero; equality still compares name and number too.
 */
data class SOSContact(
    val id: Int = 0,
    val name: String,
    val number: String
)
