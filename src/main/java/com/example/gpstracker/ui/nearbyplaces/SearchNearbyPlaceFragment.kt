/*
 * Shows a map search for the chosen place category around the device's current position inside a
 * WebView. onCreateView reads the place label, and initUI either starts location updates at once
 * or asks for fine-location permission first. Each high-accuracy fix reloads the WebView with a
 * search URL built from the place and the coordinates. Updates are removed in onDestroyView, and
 * both the toolbar back button and system back pop the back stack.
 */
package com.example.gpstracker.ui.nearbyplaces

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.databinding.FragmentSearchNearbyPlaceBinding
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.setSafeOnClickListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class SearchNearbyPlaceFragment : Fragment() {

    private var _binding: FragmentSearchNearbyPlaceBinding? = null
    private val binding get() = checkNotNull(_binding)
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    /**
     * Used as both the toolbar title and the search term; it comes from the "place" argument set
     * by NearByPlacesFragment.
     */
    private lateinit var place: String
    private lateinit var backPressedCallback: OnBackPressedCallback
    // The user's answer to the location prompt arrives here, so a grant starts location at once.
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) initLocation()
        }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchNearbyPlaceBinding.inflate(layoutInflater, container, false)
        try {
            place = arguments?.getString("place").toString()
        } catch (e: Exception) {
            place = "ATM"
        }
        // initUI reads place, so place must be assigned first.
        initUI()
        // Has the same shape as the list screen's callback but no ad step; back simply navigates
        // up.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.e("TrackingUserListFragment ", "handleOnBackPressed : 66 ", )
                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        return binding.root
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }


    private fun onToolbarBackPressed() {
        Log.e("TrackingUserListFragment ", "onToolbarBackPressed : 79 ", )
        if (this@SearchNearbyPlaceFragment::backPressedCallback.isInitialized && backPressedCallback.isEnabled) {
            backPressedCallback.handleOnBackPressed()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // place goes into the event name as it is, so "ATM" gives NearbyATMScreen.
        requireContext().analytics("Nearby${place}Screen")
    }

    /**
     * The title is set whatever the permission outcome; if permission is denied, the launcher
     * callback does nothing and the WebView stays empty.
     */
    private fun initUI() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initLocation()
        } else {
            locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        binding.topbar.tvTitle.setText(place)
        binding.topbar.ivBack.setSafeOnClickListener {
            onToolbarBackPressed()
        }
    }

    private fun initLocation() {
        // The client is assigned before the callback, so when onDestroyView finds locationCallback
        // initialized, fusedLocationClient is set as well.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        val locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.lastLocation?.let {
                    updateWebView(it.latitude, it.longitude)
                }
            }
        }

        // Checked again because initLocation is also reached from the permission callback; without
        // the grant, no updates are requested and the callback never fires.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Callbacks run on the main looper, where WebView calls must happen, and continue until
        // onDestroyView removes them.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    override fun onDestroyView() {
        // Updates started for this view end with it.
        if (::locationCallback.isInitialized) fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }

    private fun updateWebView(lat: Double, lng: Double) {
        // For place ATM at 51.5, -0.12, the path ends in search/ATM/@51.5,-0.12.
        val url = "https://www.google.com/maps/search/$place/@$lat,$lng"
        // Each new fix sets the client again and calls loadUrl, so the map re-centres on every
        // update.
        with(binding.webView) {
            webChromeClient = (WebChromeClient())
            settings.javaScriptEnabled = true
            loadUrl(url)
        }
    }

}
