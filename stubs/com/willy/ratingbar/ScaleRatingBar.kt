// Stand-in for com.willy.ratingbar.ScaleRatingBar (the "SimpleRatingBar" view library, not served):
// a row of five plain stars; tapping a star sets the rating to that star's number and reports it.
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Ignores the library's srb_ XML attributes and always shows five stars that change in whole
 * steps, unlike the library, which reads star count, step size and drawables from those
 * attributes.
 */
class ScaleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var rating = 0f
    private var onRatingChangeListener: OnRatingChangeListener? = null
    private val stars = List(5) { index ->
        ImageView(context).apply {
            setOnClickListener { setRatingFromUser(index + 1f) }
        }
    }

    init {
        orientation = HORIZONTAL
        stars.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        showRating()
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        onRatingChangeListener = listener
    }

    private fun setRatingFromUser(rating: Float) {
        this.rating = rating
        showRating()
        onRatingChangeListener?.onRatingChange(this, rating, true)
    }

    private fun showRating() {
        stars.forEachIndexed { index, star ->
            star.setImageResource(
                if (index < rating) android.R.drawable.btn_star_big_on
                else android.R.drawable.btn_star_big_off
            )
        }
    }

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: ScaleRatingBar, rating: Float, fromUser: Boolean)
    }
}
