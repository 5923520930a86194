/*
 * Builds a blocking dialog from the ad loading layout but does not show it; the caller calls show
 * and dismiss.
 */
package com.example.gpstracker.ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import com.example.gpstracker.databinding.AdLoadingViewBinding

/**
 * Full-screen "loading ad" dialog shown while an interstitial loads; it can't be cancelled, so the
 * caller dismisses it when the load or the ad ends.
 */
fun Context.adLoadingDialog(): Dialog {
    val binding = AdLoadingViewBinding.inflate(LayoutInflater.from(this))
    val dialog = Dialog(this)
    dialog.setCancelable(false)
    dialog.setContentView(binding.root)
    // Stretches the window to the full screen; without this the dialog wraps its content.
    dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    // A transparent background removes the default dialog frame around the layout.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}
