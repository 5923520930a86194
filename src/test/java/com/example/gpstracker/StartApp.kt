/*
 * A single Robolectric run that walks the start flow with startFromSplash and prints each step. It
 * ends with the activity class and the resource name of its navigation destination.
 */
package com.example.gpstracker

import org.junit.Test
import org.junit.runner.RunWith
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
        println("Starting Splash")
        val main = startFromSplash { println("Get Started is shown; tapping it") }
        println("Reached ${main.javaClass.simpleName} on ${main.resources.getResourceEntryName(main.currentDestination()!!)}")
    }
}
