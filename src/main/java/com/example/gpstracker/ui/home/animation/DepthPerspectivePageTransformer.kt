/*
 * Shrinks, fades and pushes back ViewPager2 pages as they move off center, so neighbours seem to
 * recede; pages more than one position away are hidden and not clickable.
 */
package com.example.gpstracker.ui.home.animation

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class DepthPerspectivePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width

        if (position < -1 || position > 1) {
            page.alpha = 0f
            page.isClickable = false
        } else {
            page.alpha = 1f
            page.isClickable = true
            // At position 0.5: scale 0.9, shift of minus a quarter page width, Z offset -150,
            // alpha 0.5.
            val scaleFactor = 1f - .2f * abs(position)
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor

            page.translationX = -position * pageWidth / 2
            page.translationZ = -abs(position) * 300f
            page.alpha = (1- abs(position)).coerceAtLeast(0f)
        }
    }
}
