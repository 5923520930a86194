/*
 * Screen for choosing one of four map types, saved in SharedPref under "MAP_TYPE" as a MapType
 * name. Each time the view is built, the stored name checks one matching radio button, and each
 * image tile saves its type and moves the check. A system back press and the toolbar arrow both go
 * through navigateBack, which runs the interstitial check and then navigates up. The binding
 * exists only after onCreateView has run.
 */
package com.example.gpstracker.ui.realtimetracker.maptype

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.AdmobNative
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.nativeadlayout.NativeAdType
import com.example.gpstracker.data.types.MapType
import com.example.gpstracker.databinding.FragmentMapTypeBinding
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.setSafeOnClickListener

class MapTypeFragment : Fragment(){
    /**
     * Kept so that the toolbar arrow can run the same handler as the system back press.
     */
    private var backPressedCallback: OnBackPressedCallback? = null


    private var _binding: FragmentMapTypeBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to be set first because initUI reads it.
        _binding = FragmentMapTypeBinding.inflate(layoutInflater, container, false)
        initUI()

        // Handle back press using OnBackPressedCallback
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.e("TrackingUserListFragment ", "handleOnBackPressed : 66 ")

                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback!!)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs a screen event each time the view is created.
        requireContext().analytics("MapTypeSelectionScreen")
    }

    /**
     * The completion lambda is empty, and navigateUp runs as soon as the ad check returns, without
     * waiting for that callback.
     */
    private fun navigateBack() {
        // check to show ads on close
        AdmobInterstitial.checkZeroCounterandLoadAd(requireActivity()) {
            // callback after completion
        }

        findNavController().navigateUp()
    }

    /**
     * An enabled callback runs the same path as a system back press. A disabled or null callback
     * leads to a plain navigateUp that skips the ad check.
     */
    private fun onToolbarBackPressed() {
        android.util.Log.e("TrackingUserListFragment ", "onToolbarBackPressed : 79 ")
        backPressedCallback?.let {
            if (it.isEnabled) {
                it.handleOnBackPressed()
            } else {
                findNavController().navigateUp()
            }
        } ?: findNavController().navigateUp()
    }

    private fun initUI() {
        binding.apply {
            // The native ad loads only when the remote config flag is on.
            if (RemoteConfigConstants.isBottomNativeMapType) {
                AdmobNative.loadNativeAdWithMedia(nativeAd, getString(R.string.native_all), R.layout.native_ad_loading, NativeAdType.LARGE)
            }

            topbar.ivBack.setSafeOnClickListener {
                onToolbarBackPressed()
            }

            // With no stored value, NORMAL is used. A stored string that names no MapType makes
            // valueOf throw IllegalArgumentException.
            val mapTypeString = SharedPref.getString("MAP_TYPE", MapType.NORMAL.name)
            when (MapType.valueOf(mapTypeString)) {
                MapType.NORMAL -> {
                    rbStreetMap.isChecked = true
                    rbTerrainMap.isChecked = false
                    rbHybridMap.isChecked = false
                    rbSatelliteMap.isChecked = false
                }

                MapType.TERRAIN -> {
                    rbStreetMap.isChecked = false
                    rbTerrainMap.isChecked = true
                    rbHybridMap.isChecked = false
                    rbSatelliteMap.isChecked = false
                }

                MapType.SATELLITE -> {
                    rbStreetMap.isChecked = false
                    rbTerrainMap.isChecked = false
                    rbHybridMap.isChecked = false
                    rbSatelliteMap.isChecked = true
                }

                MapType.HYBRID -> {
                    rbStreetMap.isChecked = false
                    rbTerrainMap.isChecked = false
                    rbHybridMap.isChecked = true
                    rbSatelliteMap.isChecked = false
                }
            }

            topbar.tvTitle.text = getString(R.string.map_type)

            // Each tile saves its own MapType name and checks only its own radio button. For
            // example, tapping ivSatelliteMap stores "SATELLITE", and the next time the view is
            // built initUI reads that name back and checks rbSatelliteMap.
            ivStreetMap.setSafeOnClickListener {
                SharedPref.putString("MAP_TYPE", MapType.NORMAL.name)

                rbStreetMap.isChecked = true
                rbTerrainMap.isChecked = false
                rbHybridMap.isChecked = false
                rbSatelliteMap.isChecked = false
            }


            // Stores "HYBRID" and checks only rbHybridMap.
            ivHybridMap.setSafeOnClickListener {
                SharedPref.putString("MAP_TYPE", MapType.HYBRID.name)

                rbStreetMap.isChecked = false
                rbTerrainMap.isChecked = false
                rbHybridMap.isChecked = true
                rbSatelliteMap.isChecked = false

            }


            // Stores "TERRAIN" and checks only rbTerrainMap.
            ivTerrainMap.setSafeOnClickListener {
                SharedPref.putString("MAP_TYPE", MapType.TERRAIN.name)
                rbStreetMap.isChecked = false
                rbTerrainMap.isChecked = true
                rbHybridMap.isChecked = false
                rbSatelliteMap.isChecked = false

            }


            // Stores "SATELLITE" and checks only rbSatelliteMap.
            ivSatelliteMap.setSafeOnClickListener {
                SharedPref.putString("MAP_TYPE", MapType.SATELLITE.name)
                rbStreetMap.isChecked = false
                rbTerrainMap.isChecked = false
                rbHybridMap.isChecked = false
                rbSatelliteMap.isChecked = true

            }


        }
    }


    /**
     * The binding is cleared only when the fragment itself is destroyed. It is kept while the
     * fragment sits on the back stack without a view, and onCreateView replaces it when the view
     * is built again.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
