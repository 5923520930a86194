/*
 * Holds location, username, icon and status, each nullable and defaulting to null, so Kotlin also
 * generates a no-argument constructor.
 */
package com.example.gpstracker.data

data class UserDataRemote(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val username: String? = null,
    val icon: String? = null,
    val status: Boolean? = null
)
