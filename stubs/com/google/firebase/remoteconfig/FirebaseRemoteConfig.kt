// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config): the
// server's parameter template is remote_config_template.json beside this file (key -> value).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser

/**
 * Keeps no in-app defaults: a key missing from the template reads as false, 0 or an empty string,
 * where Firebase would use values set by setDefaultsAsync.
 */
class FirebaseRemoteConfig private constructor() {
    private var activated = mapOf<String, String>()

    /** The template is read from the class path, so no fetch interval holds it back. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /** Fetches the template and activates it; the result says whether the active values changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = FirebaseRemoteConfig::class.java.getResourceAsStream("remote_config_template.json")!!
            .reader().use { JsonParser.parseReader(it) }.asJsonObject.entrySet()
            .associate { (key, value) -> key to value.asString }
        val changed = fetched != activated
        activated = fetched
        return Tasks.forResult(changed)
    }

    fun getBoolean(key: String) = activated[key]?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun getLong(key: String) = activated[key]?.toLongOrNull() ?: 0L

    fun getString(key: String) = activated[key] ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
