package com.example.gpstracker.data

/**
 * drawable (the flag) is an Int while both codes are kept as strings: countryImg is the ISO code,
 * countryCode the dialling code.
 */
data class Country(
    val drawable: Int,
    val countryImg: String,
    val countryName: String,
    val countryCode: String
)
