/*
 * Exit screen that may show a small native ad and offers back, quit, three feature shortcuts and a
 * star rating. The rating bar only stores its value in star. The rate button reads it later to
 * choose between feedback and the store page. Each shortcut passes FROM_EXIT true to the navigate
 * helper. The binding is set in onCreateView and released in onDestroy.
 */
package com.example.gpstracker.ui.exitscreen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.databinding.FragmentExitBinding
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.feedback
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener

class ExitFragment : Fragment() {
    private var _binding: FragmentExitBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears _binding.
     */
    private val binding get() = _binding!!
    /**
     * Default 1 means a tap on rate without touching the bar goes the feedback way, since 1 <= 3.
     */
    private var star:Float = 1f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExitBinding.inflate(layoutInflater, container, false)
        initUI()
        return binding.root
    }

    private fun initUI() {
        binding.topBar.tvTitle.text= getString(R.string.exit)
        // The ad is requested only while the remote config flag is on.
        if (RemoteConfigConstants.exitScreenNative)
            AdmobNative.loadNativeAdWithMedia(
                binding.nativeAdView, getString(R.string.native_all), R.layout.native_layout_without_media_small, NativeAdType.SMALL, false, false
            )
        binding.topBar.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnExit.setSafeOnClickListener {
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            requireActivity().finishAffinity()
        }
        binding.featureTwo.setSafeOnClickListener {
            val bundle=Bundle()
            bundle.putBoolean("FROM_EXIT",true)
            navigate(R.id.nearByPlacesFragment,bundle)
        }
        binding.featureThree.setSafeOnClickListener {
            val bundle=Bundle()
            bundle.putBoolean("FROM_EXIT",true)
            navigate(R.id.action_global_trafficMapFragment,bundle)
        }
        binding.featureOne.setSafeOnClickListener {
            val bundle=Bundle()
            bundle.putBoolean("FROM_EXIT",true)
            navigate(R.id.action_global_batteryNotificationsFragment,bundle)
        }

        binding.btnRateUs.setSafeOnClickListener {
            requireContext().analytics("RateUsBtnClick")
            // Set before the branch, so it is stored for low and high ratings alike.
            SharedPref.putBoolean("RATE_US", true)
            // Low ratings go to feedback, higher ones to the store page
            if(star<=3){
                Toast.makeText(requireContext(), "Thanks for your feedback", Toast.LENGTH_SHORT).show()
                requireActivity().feedback()
            }else{
                // A rating such as 3.5 lands here. The market URI needs a store app, and if none
                // handles it the catch opens a web URL instead.
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + requireActivity().packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.tracker.app")
                        )
                    )
                }
            }
        }
        // Keeps the latest rating whatever its source, since fromUser is not checked.
        binding.simpleRatingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            star=rating
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference releases the view hierarchy held through the binding.
        _binding=null
    }
}
