// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings and the Kotlin
// helper remoteConfigSettings { } (Firebase Remote Config).
package com.google.firebase.remoteconfig

/**
 * Holds only the fetch interval, unlike Firebase's settings, which also have a fetch timeout.
 */
class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        /** Firebase's default: 12 hours. */
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
