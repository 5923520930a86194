/*
 * Wraps a click handler so that taps within defaultInterval milliseconds (500 by default) of the
 * last accepted tap are dropped.
 */
package com.example.gpstracker.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 500,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener{

    private var lastTimeClicked : Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime()-lastTimeClicked < defaultInterval){
            return
        }
        // The time is recorded only for accepted taps, so rapid tapping still fires once per
        // interval.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }

}
