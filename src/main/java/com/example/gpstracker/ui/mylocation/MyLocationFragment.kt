/*
 * Shows a map centred on the device's current position, in a plain mode or, when opened with the
 * share flag, a share mode that adds a tracking-code dialog and a how-to link. onCreateView reads
 * the flag, wires every button in initUI and asks for the map asynchronously. onMapReady stores
 * the map, applies the saved map type and calls currentLocation, which checks or requests location
 * permission before updateCamera. updateCamera fetches one fused location fix off the main thread,
 * records it in currentLatLng, then places a single marker and animates the camera on the main
 * thread. currentLatLng is the state that the share and copy buttons read, and both
 * activity-result launchers lead back into currentLocation.
 */
package com.example.gpstracker.ui.mylocation

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.data.types.MapType
import com.example.gpstracker.databinding.FragmentMyLocationBinding
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.addressesAt
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.checkLocationSettings
import com.example.gpstracker.utils.copyTextToClipboard
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.shareText
import com.example.gpstracker.utils.visible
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
import com.google.android.gms.maps.model.MapColorScheme
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.snackbar.Snackbar
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import com.example.gpstracker.utils.DialogUtils.requestLocationPermission
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs.trackingCodeDialog

/**
 * Acts as its own map callback, so getMapAsync hands the ready map to onMapReady below.
 */
class MyLocationFragment : Fragment(), OnMapReadyCallback {
    private var _binding: FragmentMyLocationBinding? = null
    private val binding get() = checkNotNull(_binding)
    /**
     * Set only in onMapReady; the map-type buttons guard with isInitialized, but currentLocation
     * and updateCamera use it directly.
     */
    lateinit var mMap: GoogleMap
    lateinit var geocoder: Geocoder
    /**
     * Created only in share mode, which is why onDestroy checks isInitialized before touching it.
     */
    private lateinit var trackingDialog: Dialog
    /**
     * Holds the last fix; until updateCamera stores one, share and copy work on (0.0, 0.0).
     */
    private var currentLatLng: LatLng = LatLng(0.0, 0.0)
    private var isFromShareLocation: Boolean = false
    /**
     * Runs when the user returns from the app settings screen. Only a granted fine permission
     * moves on to the device location-settings check; coarse alone does nothing. Any exception,
     * such as requireContext failing on a detached fragment, is swallowed.
     */
    private val goToSettings = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        try {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Handle case where fine location permission is granted
                requireActivity().checkLocationSettings(locationSettingsLauncher)
            }
        } catch (_: Exception) {

        }

    }

    /**
     * Receives the answer of the location-settings resolution dialog started by
     * checkLocationSettings.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Goes back through currentLocation, so permission is checked again before the
                // camera moves.
                currentLocation()
            } else {
                Snackbar.make(
                    binding.root,
                    getString(R.string.enable_location),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMyLocationBinding.inflate(layoutInflater, container, false)
        // The "== true" turns a missing arguments bundle (null) into false, which selects plain
        // mode.
        isFromShareLocation = arguments?.getBoolean("FROM_SHARE_LOCATION", false) == true
        if (isFromShareLocation) {
            requireContext().analytics("ShareLocationScreen")
        } else {
            requireContext().analytics("MyLocationScreen")
        }
        lifecycleScope.launch {
            // Each time the view lifecycle reaches CREATED the map is requested again, and each
            // delivery runs onMapReady, which re-applies the map type and refetches the location.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                (childFragmentManager.findFragmentById(R.id.map_my_location) as SupportMapFragment).getMapAsync(this@MyLocationFragment)
            }
        }
        geocoder = Geocoder(requireContext())
        initUI()
        // Tied to viewLifecycleOwner, so the callback is removed with the view. Both system back
        // and the top-bar back button end up here.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // navigateUp runs only in the completion lambda, after the interstitial helper
                    // is done.
                    AdmobInterstitial.handleAdClick(
                        requireActivity(),
                        getString(R.string.interstitial_ad_id),
                        false
                    ) {
                        findNavController().navigateUp()
                    }
                }
            }
        )
        return binding.root
    }

    private fun initUI() {
        // 1500f works as the hidden position and as the open/closed test. Example: at 0 a tap
        // animates to 1500; caught mid-animation at 700 it is not equal to 1500, so it animates
        // back out to 1500 instead of opening.
        binding.llMapType.translationX = 1500f
        binding.btnMapType.setSafeOnClickListener {
            requireContext().analytics("ShareLocationMapTypeClick")
            if (binding.llMapType.translationX == 1500f) binding.llMapType.animate()
                .translationX(0f).setDuration(350).start()
            else binding.llMapType.animate().translationX(1500f).setDuration(350).start()
        }
        if (isFromShareLocation) {
            binding.topBar.tvTitle.text = getString(R.string.share_location)
            // The dialog is built once per view and reused for each tap of the share-code button.
            trackingDialog = requireContext().trackingCodeDialog()
            binding.btnShareMyCode.visible()
            binding.topBar.ivHowTo.visible()
            binding.topBar.ivHowTo.setSafeOnClickListener { navigate(R.id.action_global_howToShareLocationFragment) }
            binding.btnShareMyCode.setSafeOnClickListener {
                trackingDialog.show()
            }
        } else {
            binding.topBar.tvTitle.text = getString(R.string.my_location)
        }
        binding.topBar.ivBack.setSafeOnClickListener {
            // Sends the tap through the dispatcher so it goes through the same interstitial path
            // as system back.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnMyCurrentLocation.setSafeOnClickListener {
            requireContext().analytics("ShareLocationCurrentLocationClick")
            currentLocation()
        }
        binding.btnNearByPlaces.setSafeOnClickListener {
            requireContext().analytics("ShareLocationNearbyPlacesClick")
            navigate(R.id.nearByPlacesFragment)
        }
        binding.ivHybridMap.setSafeOnClickListener {
            binding.llMapType.animate().translationX(1500f).setDuration(350).start()
            // The map type buttons only apply a type once onMapReady has run. Before that, the
            // tap just hides the panel.
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
        binding.ivSatelliteMap.setSafeOnClickListener {
            binding.llMapType.animate().translationX(1500f).setDuration(350).start()
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
        binding.ivStreetMap.setSafeOnClickListener {
            binding.llMapType.animate().translationX(1500f).setDuration(350).start()
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
        binding.btnShareAddress.setSafeOnClickListener {
            requireContext().analytics("ShareLocationShareAddressClick")
            // Asks for at most one address at the last fix. A null or empty result shares the "no
            // result found" text instead, and a lookup exception, for example with no network, is
            // only printed, so nothing is shared.
            try {
                val address = geocoder.getFromLocation(
                    currentLatLng.latitude,
                    currentLatLng.longitude,
                    1
                )
                requireContext().shareText(
                    address?.firstOrNull()?.getAddressLine(0)
                        ?: getString(R.string.no_result_found)
                )

            } catch (e: Exception) {
                println(e.message)
            }
        }
        binding.btnCopyAddress.setSafeOnClickListener {
            requireContext().analytics("ShareLocationCopyAddressClick")
            // Builds a maps query link from the raw coordinates, e.g. 12.5,-3.25, with no
            // geocoding, so copying works offline.
            val shareLink = "https://www.google.com/maps?q=${currentLatLng.latitude},${currentLatLng.longitude}"
            requireContext().copyTextToClipboard(shareLink)
        }
    }

    /**
     * Requests permission only when neither fine nor coarse is granted; with either one already
     * held it goes straight to updateCamera. The catch drops any exception thrown while the checks
     * run, such as mMap not yet being set when the button is tapped before the map is ready.
     */
    private fun currentLocation() {
        try {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // PermissionX reports allGranted only when both permissions are granted, so
                // granting coarse alone does not move the camera. After a permanent denial, the
                // custom prompt either opens app settings, whose return lands in goToSettings, or
                // leaves the screen.
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .onForwardToSettings { _, _ ->
                        requireContext().requestLocationPermission { isYes ->
                            if (isYes) {
                                requireActivity().onOpenSettings(goToSettings)
                            } else {
                                findNavController().navigateUp()
                            }
                        }
                    }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            updateCamera(mMap)
                        }
                    }
            } else {
                updateCamera(mMap)
            }

        } catch (_: Exception) {

        }
    }

    /**
     * Runs in the fragment's lifecycleScope on the IO dispatcher, so leaving the screen cancels a
     * pending await.
     */
    private fun updateCamera(map: GoogleMap) {
        lifecycleScope.launch(Dispatchers.IO) {
            val fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireContext())

            // Requests a single fresh high-accuracy fix. The token source is new each call and
            // never cancelled, so only coroutine cancellation stops the wait.
            val location = fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token
            ).await()
            // A null location (no fix available) returns without moving the camera, changing
            // currentLatLng or touching the marker.
            if (location != null) {
                val latLng = LatLng(location.latitude, location.longitude)
                // Written from the IO thread and read later by the share and copy click handlers.
                currentLatLng = latLng
                // A zoom of 20 is close to street level.
                val cameraPosition =
                    CameraPosition.Builder()
                        .target(latLng)
                        .zoom(20f)
                        .build()
                // Map objects must be used on the main thread, so all marker and camera work is
                // switched there.
                withContext(Dispatchers.Main) {
                    // Clearing first keeps a single pin on the map across repeated refreshes.
                    mMap.clear()
                    mMap.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .icon(
                                bitmapFromVector(
                                    R.drawable.ic_my_current_location_pin
                                )
                            )
                    )
                    // Replaced on every refresh, so only the latest listener is active.
                    mMap.setOnMarkerClickListener { marker ->
                        val position = marker.position
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Off the main thread; a failed lookup, e.g. offline, gives null.
                            geocoder.addressesAt(position)?.let { currentPlaceAddress ->
                                if (currentPlaceAddress.isNotEmpty()) {
                                    // A null first entry gives an empty string, which still shows
                                    // an empty toast.
                                    val address = currentPlaceAddress[0]?.getAddressLine(0) ?: ""
                                    Toast.makeText(
                                        requireContext(),
                                        address,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                        // Returning false keeps the map's default marker-tap handling alongside
                        // the toast.
                        return@setOnMarkerClickListener false
                    }
                    map.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            cameraPosition
                        )
                    )
                }

            }

        }
    }

    /**
     * Marker icons need a bitmap, so the vector is rasterised at its intrinsic pixel size into an
     * ARGB_8888 bitmap. The !! throws if the resource id resolves to no drawable.
     */
    fun bitmapFromVector(vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(requireContext(), vectorResId)!!
        // A drawable draws nothing outside its bounds, so the bounds must match the bitmap before
        // draw.
        vectorDrawable.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun openGoogleMaps(latitude: Double, longitude: Double) {
        // The geo URI both centres on the point and queries it, so the target app shows a pin
        // there.
        val uri = "geo:$latitude,$longitude?q=$latitude,$longitude"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Restricting the intent to one package means only that app may handle the view request.
        intent.setPackage("com.google.android.apps.maps")
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a still-showing share dialog so it does not outlive the fragment.
        if (::trackingDialog.isInitialized) {
            if (trackingDialog.isShowing) trackingDialog.dismiss()
        }
        _binding = null
    }

    override fun onMapReady(map: GoogleMap) {
        // Stored first because currentLocation and updateCamera read mMap.
        mMap = map
        currentLocation()
        val mapType =
            enumValueOf<MapType>(SharedPref.getString("MAP_TYPE", MapType.NORMAL.name))
        when (mapType) {
            MapType.NORMAL -> {
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            }

            MapType.TERRAIN -> {
                mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
                // TERRAIN is the only saved type that also turns on traffic.
                mMap.isTrafficEnabled = true
            }

            MapType.SATELLITE -> {
                mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }

            MapType.HYBRID -> {
                mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            }
        }
        // Forces the light scheme whatever the system theme is.
        map.setMapColorScheme(MapColorScheme.LIGHT)
    }


    /**
     * true draws the window under the status bar and pads only the top bar by the system-bar
     * inset; false restores normal fitting, gives the status bar a solid colour and clears the
     * root's padding.
     */
    fun transparentStatusBar(transparent: Boolean) {
        if (transparent) {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            requireActivity().window.statusBarColor = Color.TRANSPARENT
            // The listener runs on each inset change, so the padding follows status-bar height
            // changes, and it returns the insets unconsumed for other views.
            ViewCompat.setOnApplyWindowInsetsListener(binding.topBar.root) { v, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    0,
                    statusBarInsets.top,
                    0,
                    0
                ) // Apply padding for the top (status bar)
                insets
            }
        } else {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
            requireActivity().window.statusBarColor = requireContext().getColor(R.color.clear_sky_blue)
            binding.root.setPadding(0, 0, 0, 0)
        }
    }

}
