/*
 * Shows a Google map centred on the device's current position, with buttons to recentre, pick a
 * map type, open group tracking, and go back through an interstitial ad. onCreateView inflates the
 * binding, starts loading groups and requests the map asynchronously. onMapReady stores the map,
 * starts a location fix and applies the saved map type. currentLocation checks location permission
 * and asks for it through PermissionX when needed, then updateCamera gets one high-accuracy fix
 * off the main thread and places a single pin. If the user permanently denies permission, the flow
 * goes through system settings (goToSettings) and the location-settings check
 * (locationSettingsLauncher), which calls currentLocation again on success.
 */
package com.example.gpstracker.ui.gpstracker

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.data.types.MapType
import com.example.gpstracker.databinding.FragmentGPSTrackerBinding
import com.example.gpstracker.ui.grouptracking.GroupTrackingViewModel
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.checkLocationSettings
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.snackbar.Snackbar
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import com.example.gpstracker.utils.DialogUtils.requestLocationPermission

class GPSTrackerFragment : Fragment(), OnMapReadyCallback {
    /**
     * Backing field for binding, set in onCreateView and cleared in onDestroy; reading binding
     * while this is null throws.
     */
    private var _binding: FragmentGPSTrackerBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned only in onMapReady, so any code that reads it before the map is ready must check
     * isInitialized first.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Overwritten by each successful fix in updateCamera and stays (0.0, 0.0) until the first one
     * arrives.
     */
    private var currentLatLng = LatLng(0.0, 0.0)

    private val groupTrackingViewModel by viewModels<GroupTrackingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGPSTrackerBinding.inflate(layoutInflater, container, false)

        // Starts loading groups now, so the value read by the family-tracking button is likely
        // populated by the time it is tapped.
        groupTrackingViewModel.getAllGroups(requireContext())

        lifecycleScope.launch {
            // The block runs each time the view lifecycle reaches CREATED, so getMapAsync may be
            // requested again if the view is recreated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val mapFragment =
                    childFragmentManager.findFragmentById(R.id.map_gps_tracker) as SupportMapFragment
                mapFragment.getMapAsync(this@GPSTrackerFragment)
            }
        }

        initUI()

        // Tied to viewLifecycleOwner, so the callback is removed with the view; being enabled, it
        // takes over every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Navigation up happens only inside the completion lambda handed to
                    // handleAdClick.
                    AdmobInterstitial.handleAdClick(
                        requireActivity(), getString(R.string.interstitial_ad_id), false
                    ) {
                        findNavController().navigateUp()
                    }
                    return
                }
            })

        return binding.root
    }

    private fun initUI() {
        binding.topBar.tvTitle.text = getString(R.string.gps_map)
        binding.topBar.ivBack.setSafeOnClickListener {
            AdmobInterstitial.handleAdClick(
                requireActivity(), getString(R.string.interstitial_ad_id), false
            ) {
                findNavController().navigateUp()
            }
        }

        binding.btnMyCurrentLocation.setSafeOnClickListener {
            // onMapReady moves the camera itself once the map arrives, so an earlier tap is ignored.
            if (::mMap.isInitialized) currentLocation()
        }

        binding.btnMapType.setSafeOnClickListener {
            navigate(R.id.action_global_mapTypeFragment)
        }

        binding.btnFamilyTracking.setSafeOnClickListener {
            // Read at tap time, so both a null value (groups not loaded yet) and an empty list
            // send the user to group creation.
            val allGroups = groupTrackingViewModel.getAllGroups.value
            if (allGroups.isNullOrEmpty()) {
                navigate(R.id.action_global_createGroupFragment)
            } else {
                navigate(R.id.action_global_realTimeGroupTrackingFragment)
            }
        }
    }

    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment is started.
     */
    private val goToSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only fine location is checked on return from settings, so a coarse-only grant does
            // not continue to the settings check.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The launcher handed over here receives the result of the location-settings
                // resolution.
                requireActivity().checkLocationSettings(locationSettingsLauncher
                )
            }
        }

    private fun currentLocation() {
        // Skipping the request needs only one of the two permissions, so a coarse-only grant goes
        // straight to updateCamera.
        if (ActivityCompat.checkSelfPermission(
                requireContext(), ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(), ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // onForwardToSettings runs when permission can no longer be requested in-app; the
            // dialog answer either opens system settings or leaves the screen.
            PermissionX.init(this).permissions(
                ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION
            ).onForwardToSettings { _, _ ->
                requireContext().requestLocationPermission { request ->
                    if (request) requireActivity().onOpenSettings(goToSettings)
                    else findNavController().navigateUp()
                }
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    // Only when both permissions are granted; a partial grant leaves the camera
                    // where it is.
                    updateCamera(mMap)
                }
            }
            // Prevents the unconditional updateCamera below from running before permission is
            // known.
            return
        }
        updateCamera(mMap)
    }

    private fun updateCamera(googleMap: GoogleMap) {
        // Runs on IO, and await suspends there until the location task completes.
        lifecycleScope.launch(Dispatchers.IO) {
            val fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireContext())
            // A fresh, never-cancelled token is used on each call, so the request runs until Play
            // services finishes it.
            val result = fusedLocationProviderClient.getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token
            ).await()
            // A null result means no fix was available, so the map and currentLatLng are left
            // unchanged.
            if (result != null) {
                val location = LatLng(result.latitude, result.longitude)
                currentLatLng = location

                val cameraPosition =
                    CameraPosition.Builder().target(location).zoom(20f).build()

                // Marker and camera calls on GoogleMap have to run on the main thread.
                withContext(Dispatchers.Main) {
                    // Removes the previous pin, so repeated recentring leaves one marker on the
                    // map.
                    mMap.clear()
                    mMap.addMarker(
                        MarkerOptions().position(location)
                            .icon(bitmapFromVector(R.drawable.ic_my_current_location_pin))
                    )
                    // Animates on the parameter while the marker goes on mMap; every caller shown
                    // passes mMap, so both refer to the same map.
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            }
        }
    }

    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                currentLocation()
            } else {
                Snackbar.make(
                    binding.root, getString(R.string.enable_location), Snackbar.LENGTH_LONG
                ).show()
            }
        }

    /**
     * Rasterises a drawable at its intrinsic size, because marker icons need a bitmap; the !!
     * throws if the resource cannot be loaded.
     */
    private fun bitmapFromVector(vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(requireContext(), vectorResId)
        vectorDrawable!!.setBounds(
            0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight
        )
        val bitmap = createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any later binding access, such as the snackbar in locationSettingsLauncher, throws after
        // this.
        _binding = null
    }

    /**
     * true turns on edge-to-edge drawing with a transparent status bar and pads only the top bar
     * by the status-bar height; false restores fitted windows and a solid colour.
     */
    fun transparentStatusBar(transparent: Boolean) {
        if (transparent) {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

            requireActivity().window.statusBarColor = Color.TRANSPARENT

            // Runs on every inset dispatch and returns the insets unconsumed, so other views still
            // receive them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.topBar.root) { v, insets ->
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(0, systemBarInsets.top, 0, 0)
                insets
            }
        } else {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)

            requireActivity().window.statusBarColor =
                requireContext().getColor(R.color.clear_sky_blue)

            binding.root.setPadding(0, 0, 0, 0)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        mMap = map
        // Called before the map type is applied, but since the fix arrives asynchronously the pin
        // is drawn on the already-styled map.
        currentLocation()
        // valueOf throws if the stored string names no MapType constant; an unset key falls back
        // to "NORMAL".
        val selectedMapTypeValue =
            SharedPref.getString("MAP_TYPE", "NORMAL").let { MapType.valueOf(it) }

        when (selectedMapTypeValue) {
            MapType.NORMAL -> {
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            }

            MapType.TERRAIN -> {
                mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
                // Traffic is turned on only for terrain and nothing here turns it off.
                mMap.isTrafficEnabled = true
            }

            MapType.SATELLITE -> {
                mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }

            MapType.HYBRID -> {
                mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            }
        }
        map.setMapColorScheme(0)
    }
}
