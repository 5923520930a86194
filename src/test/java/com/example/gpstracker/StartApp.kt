package com.example.gpstracker

import android.view.View
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.activities.Splash
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: Robolectric is the phone. It launches the launcher activity, Splash,
 * runs its main looper, taps Get Started when it shows (as a person would), starts the activity the
 * app asks for and prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        println("Started ${splash.javaClass.simpleName}")
        val getStarted = splash.findViewById<View>(R.id.tv_get_started)
        waitUntil { getStarted.visibility == View.VISIBLE }
        println("Get Started is shown; tapping it")
        getStarted.tap()
        waitUntil { splash.isFinishing }
        val main = startNext(splash, MainActivity::class.java)
        println("Reached ${main.javaClass.simpleName} on ${main.resources.getResourceEntryName(main.currentDestination()!!)}")
    }
}
