/*
 * Fills a list row with a large native ad every time the row is bound.
 */
package com.example.gpstracker.ui.nearbyplaces.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.RecyclerItemNativeLargeBinding

class NativeAdItemViewHolder(
    private val binding: RecyclerItemNativeLargeBinding,
    private val adLoader: () -> Unit // Invoked each time the ad item is bound
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // Runs before the ad request on every bind, including each rebind of a recycled row.
        adLoader.invoke()
        // Hands the row's ad container, a string resource, a loading layout and the large type to
        // the shared ad loader.
        AdmobNative.loadNativeAdWithMedia(
            binding.nativeAd,
            binding.root.context.getString(R.string.native_all),
            R.layout.native_ad_loading,
            NativeAdType.LARGE
        )
    }
}
