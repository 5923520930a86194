/*
 * Application class: onCreate prepares SharedPref for every screen that reads it, and WorkManager
 * gets a default configuration whenever it asks.
 */
package com.example.gpstracker

import android.app.Application
import androidx.work.Configuration
import com.example.gpstracker.utils.SharedPref

/** Also gives WorkManager its configuration when nothing initialised it at start-up. */
class MyApplication : Application(), Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Runs before any activity is created, so later SharedPref reads find it ready.
        SharedPref.initPref(this)
    }

    companion object {
        const val DB_VERSION = 5
    }
}

typealias BaseApplication = MyApplication
