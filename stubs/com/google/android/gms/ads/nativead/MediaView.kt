// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads SDK): the view a
// native ad's main image or video goes in. With no ads served it stays empty.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
