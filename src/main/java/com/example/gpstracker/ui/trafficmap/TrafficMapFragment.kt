/*
 * Shows a Google map with the traffic layer on, centres it on the device's location once
 * permission and location settings allow, lets the user switch map type from a sliding panel and
 * fly to a place found by name with Geocoder, and sends back presses through an interstitial ad
 * step. onCreateView inflates the binding, asks for the map and wires the controls. getMapAsync
 * later calls onMapReady, which stores the map in mMap, applies the saved map type and calls
 * currentLocation. currentLocation checks permission and location settings, then updateCamera
 * fetches one fused location fix and animates to it. Every control that touches the map first
 * checks that mMap is set.
 */
package com.example.gpstracker.ui.trafficmap

import android.app.Activity
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.data.types.MapType
import com.example.gpstracker.databinding.FragmentTrafficMapBinding
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.checkLocationSettings
import com.example.gpstracker.utils.hideKeyboard
import com.example.gpstracker.utils.isInternetAvailable
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapColorScheme
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import com.example.gpstracker.utils.DialogUtils.requestLocationPermission

class TrafficMapFragment : Fragment(), OnMapReadyCallback {

    private lateinit var binding: FragmentTrafficMapBinding
    /**
     * Chooses the back destination: true goes to homeFragment, false pops the back stack.
     */
    private var fromExitScreen: Boolean = false
    /**
     * Set only in onMapReady. Click handlers test isInitialized first. currentLocation and
     * updateCamera use it directly, so they must only be reached after onMapReady.
     */
    private lateinit var mMap: GoogleMap

    /**
     * Handles the result of the location-settings prompt. On RESULT_OK it runs currentLocation
     * again, which recentres the camera now that location is on. Any other result shows a snackbar
     * and leaves the camera where it is.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                currentLocation()
            } else {
                Snackbar.make(binding.root, getString(R.string.enable_location), Snackbar.LENGTH_LONG)
                    .show()
            }
        }
    /**
     * Runs when the user comes back from system settings. The result code is ignored and
     * permission is checked directly. Only FINE location starts the settings check, so a
     * coarse-only grant does nothing here.
     */
    private val goToSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                requireActivity().checkLocationSettings(locationSettingsLauncher)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrafficMapBinding.inflate(layoutInflater, container, false)

        // Falls back to false when there are no arguments or the key is absent.
        fromExitScreen = arguments?.getBoolean("FROM_EXIT") ?: false

        lifecycleScope.launch {
            // The block runs each time the view lifecycle reaches CREATED, so getMapAsync may be
            // requested more than once. Each call ends in onMapReady.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The cast throws if R.id.map_traffic is missing or is not a SupportMapFragment.
                val mapFragment = childFragmentManager.findFragmentById(R.id.map_traffic) as SupportMapFragment
                mapFragment.getMapAsync(this@TrafficMapFragment)
            }
        }

        initUI()

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed. The
        // back arrow uses the same path.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AdmobInterstitial.checkZeroCounterandLoadAd(requireActivity()) {}
                // The navigation happens inside the lambda given to handleAdClick, not right after
                // this call.
                AdmobInterstitial.handleAdClick(
                    requireActivity(),
                    getString(R.string.interstitial_ad_id),
                    false
                ) {
                    if (fromExitScreen) {
                        navigate(R.id.homeFragment)
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("TrafficMapScreen")
    }

    private fun initUI() {
        val geoCoder = Geocoder(requireContext())
        binding.topBar.tvTitle.text = getString(R.string.traffic_map)
        binding.topBar.ivBack.setSafeOnClickListener {
            // Goes through the dispatcher so the arrow gets the same ad-and-navigate handling as
            // the system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnMyCurrentLocation.setSafeOnClickListener {
            if (!::mMap.isInitialized) return@setSafeOnClickListener
            requireContext().analytics("TrafficMapCurrentLocationClick")
            currentLocation()
        }
        // The map type panel starts hidden off-screen and slides in on demand
        binding.llMapType.translationX = 1500F

        binding.btnMapType.setSafeOnClickListener {
            requireContext().analytics("TrafficMapMapTypeClick")
            // The toggle relies on an exact 1500F value. A tap during the slide-in, with
            // translationX at, say, 700, fails the check and slides the panel back out.
            if (binding.llMapType.translationX == 1500F) {
                binding.llMapType.animate().translationX(0F).setDuration(350).start()
            } else {
                binding.llMapType.animate().translationX(1500F).setDuration(350).start()
            }
        }

        binding.ivHybridMap.setSafeOnClickListener {
            if (!::mMap.isInitialized) return@setSafeOnClickListener
            // Each type button also closes the panel. The choice changes only this map and is not
            // written to SharedPref, which is read only in onMapReady.
            binding.llMapType.animate().translationX(1500F).setDuration(350).start()
            mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        }

        binding.ivSatelliteMap.setSafeOnClickListener {
            if (!::mMap.isInitialized) return@setSafeOnClickListener
            binding.llMapType.animate().translationX(1500F).setDuration(350).start()
            mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }

        binding.ivStreetMap.setSafeOnClickListener {
            if (!::mMap.isInitialized) return@setSafeOnClickListener
            binding.llMapType.animate().translationX(1500F).setDuration(350).start()
            mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        binding.ivSearch.setSafeOnClickListener {
            if (!::mMap.isInitialized) return@setSafeOnClickListener

            binding.root.hideKeyboard()
            if (requireContext().isInternetAvailable()) {
                if (binding.etSearchLocation.text?.isNotEmpty() == true) {
                    // Catches whitespace-only input that passed the emptiness check above. For
                    // example, "   " gets the same "enter a search term" toast.
                    if (binding.etSearchLocation.text.toString().trim().isNotEmpty()) {
                        requireContext().analytics("SearchLocationClick")
                        // getFromLocationName does network I/O on an IO thread. Any failure
                        // lands in the catch below.
                        val query = binding.etSearchLocation.text.toString()
                        // The text is read on the main thread before the coroutine starts. The
                        // untrimmed string is sent to the geocoder.
                        viewLifecycleOwner.lifecycleScope.launch {
                            try {
                                // Asks for at most one match, so only index 0 is ever used.
                                val address = withContext(Dispatchers.IO) {
                                    geoCoder.getFromLocationName(
                                        query,
                                        1
                                    )
                                }
                                if (address != null) {
                                    // An empty result list is not null and makes get(0) throw. The
                                    // catch below turns that into the "No address found" toast.
                                    val location = address.get(0)
                                    val latLng = LatLng(location.latitude, location.longitude)
                                    // Zoom 20 for a searched place, closer than the 16 used for
                                    // the current location.
                                    val currentLocationCameraPosition =
                                        CameraPosition.Builder().target(latLng).zoom(20f).build()
                                    mMap.animateCamera(
                                        CameraUpdateFactory.newCameraPosition(
                                            currentLocationCameraPosition
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                // Rethrown so that cancellation, when the view's scope ends, stops
                                // the coroutine without showing the error toast.
                                if (e is CancellationException) throw e
                                Toast.makeText(
                                    requireContext(),
                                    "No address found. Enter valid location",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Please enter a search term",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please enter a search term",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(requireContext(), "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        mMap = map
        // Defaults to NORMAL when nothing is saved. valueOf throws if the stored string does not
        // match a MapType name.
        when (MapType.valueOf(SharedPref.getString("MAP_TYPE", MapType.NORMAL.name))) {
            MapType.NORMAL -> {
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            }

            MapType.TERRAIN -> {
                mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
                mMap.isTrafficEnabled = true
            }

            MapType.SATELLITE -> {
                mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }

            MapType.HYBRID -> {
                mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            }
        }
        map.mapColorScheme = MapColorScheme.LIGHT
        // Set after the when so traffic shows for every saved type, not just TERRAIN.
        map.isTrafficEnabled = true
        currentLocation()
    }

    private fun currentLocation() {
        // The permission request is skipped if either FINE or COARSE is granted.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionX.init(this)
                .permissions(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .onForwardToSettings { _, _ ->
                    requireContext().requestLocationPermission {
                        if (it) {
                            requireActivity().onOpenSettings(goToSettings)
                        } else {
                            findNavController().navigateUp()
                        }
                    }
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // The settings check and the location fetch start together, and
                        // updateCamera does not wait for the prompt. If location was off,
                        // RESULT_OK in locationSettingsLauncher calls currentLocation again to
                        // retry.
                        requireActivity().checkLocationSettings(locationSettingsLauncher)
                        updateCamera(mMap)
                    }
                }
        } else {
            requireActivity().checkLocationSettings(locationSettingsLauncher)
            updateCamera(mMap)
        }
    }

    private fun updateCamera(googleMap: GoogleMap) {
        // Launched in the fragment's lifecycleScope on IO. The fetch and await run off the main
        // thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireContext())
            val currentLocationTask: Task<Location> = fusedLocationProviderClient.getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY,
                CancellationTokenSource().token
            )

            // await yields null when no fix is available, and in that case the camera and the
            // my-location layer are left unchanged.
            currentLocationTask.await()?.let {
                val latLng = LatLng(it.latitude, it.longitude)
                val currentLocationCameraPosition =
                    CameraPosition.Builder().target(latLng).zoom(16f).build()
                // Map calls must run on the main thread.
                withContext(Dispatchers.Main) {
                    googleMap.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            currentLocationCameraPosition
                        )
                    )
                    // The my-location layer is turned on only after a fix, which comes after a
                    // permission check has passed in currentLocation.
                    googleMap.isMyLocationEnabled = true
                }
            }
        }
    }
}
