package com.example.gpstracker.data

/**
 * flag is an Int while both codes are kept as strings.
 */
data class Country(
    val flag: Int,
    val countryCode: String,
    val countryName: String,
    val countryPhoneCode: String
)
