/*
 * Shows a full-screen native ad during onboarding. Before the ad loads, the ad container is sized
 * to most of the screen height. The close icon reports to the listener stored in the companion
 * object. Each resume also hides the view_pager_native_ad container in the host activity.
 */
package com.example.gpstracker.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentFullScreenNativeBinding
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.setSafeOnClickListener

class FullScreenNativeFragment : Fragment() {

    private var _binding: FragmentFullScreenNativeBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFullScreenNativeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenHeight = resources.displayMetrics.heightPixels
        // Uses 96 percent of the screen height, e.g. 2400 pixels gives 2304 after toInt drops the
        // fraction.
        val layoutHeight = (screenHeight* 0.96).toInt()
        binding.nativeAd.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight)

        AdmobNative.loadNativeAdWithMedia(
            binding.nativeAd,
            getString(R.string.native_ad_full_screen),
            R.layout.full_screen_native_ad, NativeAdType.FULL_SCREEN
        )

        binding.ivCross.setSafeOnClickListener {
            // The listener lives in the companion object, so every instance shares it and it stays
            // set until replaced; when it is null the tap does nothing.
            listener?.onChildClick()
        }

    }
    override fun onResume() {
        super.onResume()
        // Any exception from the lookup or from hide is caught, so onResume always completes.
        try {
            requireActivity().findViewById<FrameLayout>(R.id.view_pager_native_ad).hide()
        }catch (e: Exception){
            // The hosting activity may not contain this ad container
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, so binding must not be read after this point.
        _binding = null
    }

    interface OnCrossClickListener{
        fun onChildClick()
    }

    companion object{
        var listener: OnCrossClickListener?= null
    }
}
