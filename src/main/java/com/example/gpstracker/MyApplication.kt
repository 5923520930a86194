package com.example.gpstracker

import android.app.Application
import com.example.gpstracker.utils.SharedPref

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        SharedPref.initPref(this)
    }

    companion object {
        const val DB_VERSION = 5
    }
}

typealias BaseApplication = MyApplication
