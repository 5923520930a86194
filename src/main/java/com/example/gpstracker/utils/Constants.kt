package com.example.gpstracker.utils

/**
 * Process-wide flags; values live only for the process and return to these defaults on each cold
 * start.
 */
object Constants {
    /**
     * Real-time tracking refresh time in seconds (callers multiply by 1000); remote config key
     * REAL_TIME_TRACKING_TIME replaces it once fetched.
     */
    var REQUEST_TIME: Long = 30L

    // Set once the real-time tracker screen has been opened.
    var onRealTime = false

    // Marks that a screen or the activity was already recreated, so the reload happens only once.
    var recreated = false
}
