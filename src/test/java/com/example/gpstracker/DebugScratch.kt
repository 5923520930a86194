package com.example.gpstracker

import android.view.View
import com.example.gpstracker.activities.Splash
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugScratch {
    @Test
    fun dbg() {
        freshApp()
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        val getStarted = splash.findViewById<View>(R.id.tv_get_started)
        for (i in 0..30) {
            try { waitUntil(300) { false } } catch (e: IllegalStateException) {}
            println("DBG $i started=${getStarted.visibility} ${getStarted.javaClass} loading=${splash.findViewById<View>(R.id.lav_dot_loading).visibility} parent=${getStarted.parent?.javaClass}")
        }
    }
}
