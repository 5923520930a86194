/*
 * Lets the user pick a point on a map for a location-based reminder and passes its coordinates to
 * the next screen. onCreateView builds the layout and wires the top bar, search and Next button
 * through iniUI. It then asks for the location permissions, plus background location and
 * notifications on newer releases, and asks the embedded map fragment for its map only after
 * location access is held. onMapReady stores the map in mMap, centres it on the device through
 * updateCamera and records the camera centre into latitude and longitude, which the Next button
 * reads. Search geocodes typed text off the main thread and animates that same mMap, so it depends
 * on onMapReady having already run.
 */
package com.example.gpstracker.ui.locationreminder.reminderlocation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.databinding.FragmentLocationSelectionForReminderBinding
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.analytics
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
import com.google.android.gms.tasks.CancellationTokenSource
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import com.example.gpstracker.utils.DialogUtils.backgroundUsageInfo
import com.example.gpstracker.utils.DialogUtils.requireLocationPermission

class LocationSelectionForReminderFragment : Fragment(), OnMapReadyCallback {

    /**
     * Set in onCreateView and cleared in onDestroy; binding throws if read while this is null.
     */
    private var _binding: FragmentLocationSelectionForReminderBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned only in onMapReady; the search handler reads it, and reading it before the map is
     * ready throws because it is lateinit.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Gates the idle listener so each camera move records the centre once: a move start sets it
     * false, and the next idle stores the target and sets it true.
     */
    private var setMapCameraListener = false
    /**
     * Stays 0.0 until the camera first settles, so pressing Next before that sends 0.0, 0.0.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires. The empty callback means returning from the settings screen triggers nothing here.
     */
    private val goToSettings = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationSelectionForReminderBinding.inflate(layoutInflater, container, false)
        iniUI()

        // On API 29+ this list holds three permissions, and on API 33+ four, because background
        // location and notification permission exist only on those releases.
        val permissions = mutableListOf<String>().apply {
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
            add(Manifest.permission.ACCESS_FINE_LOCATION)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // All permissions are asked for together, including background location and notifications
        // on newer releases. The map is loaded once fine or coarse location is granted.
        if (!checkAllPermissions(requireContext(), permissions)) {
            requireContext().backgroundUsageInfo {
                // PermissionX reports the requested list split into granted and denied. Any grant
                // of fine or coarse location is enough to load the map, even if background or
                // notification access is refused.
                PermissionX.init(this@LocationSelectionForReminderFragment)
                    .permissions(permissions)
                    .onForwardToSettings { _, _ ->
                        requireContext().requireLocationPermission { isAgree ->
                            if (isAgree) requireActivity().onOpenSettings(goToSettings)
                        }
                    }
                    .request { allGranted, grantedList, _ ->
                        if (allGranted ||
                            grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) ||
                            grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                        ) {
                            lifecycleScope.launch {
                                // The block reruns each time the view lifecycle reaches CREATED.
                                // The coroutine is launched in the fragment's scope, but it
                                // follows the view owner's lifecycle.
                                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                    val mapFragment = childFragmentManager.findFragmentById(R.id.map_reminder) as SupportMapFragment
                                    // The map fragment calls back into onMapReady on this fragment
                                    // once the map is available.
                                    mapFragment.getMapAsync(this@LocationSelectionForReminderFragment)
                                }
                            }
                        }
                    }
            }
        }
        else {
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    val mapFragment = childFragmentManager.findFragmentById(R.id.map_reminder) as SupportMapFragment
                    mapFragment.getMapAsync(this@LocationSelectionForReminderFragment)
                }
            }
        }

        // Enabled from the start, so it takes every system back press while the view exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Navigation happens inside the completion lambda, so the screen closes only after
                // the ad handler calls back.
                AdmobInterstitial.handleAdClick(
                    requireActivity(),
                    getString(R.string.interstitial_ad_id),
                    false
                ) {
                    findNavController().navigateUp()
                }
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // later view does not stack duplicate handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("LocationRemindersMapScreen")
    }

    private fun iniUI() {
        // A single Geocoder is created per view and shared by every search click below.
        val geocoder = Geocoder(requireContext())

        binding.topBar.tvTitle.text = getString(R.string.location_based_reminder)
        binding.topBar.ivBack.setSafeOnClickListener {
            // Routes the toolbar arrow through the dispatcher, so it gets the same
            // ad-then-navigateUp handling as the system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnNext.setSafeOnClickListener {
            val bundle = Bundle().apply {
                // Sends whatever centre was last recorded by the camera idle listener, not the
                // live camera target at the time of the click.
                putDouble("LATITUDE", latitude)
                putDouble("LONGITUDE", longitude)
                putBoolean("IS_LOC_REMINDER_EDIT", false)
            }
            navigate(R.id.action_locationSelectionForReminderFragment_to_addLocationReminderFragment, bundle)
        }

        binding.ivSearch.setSafeOnClickListener {
            if (requireContext().isInternetAvailable()) {
                // The null-or-empty check rejects a blank field. The trimmed check below also
                // rejects input made only of spaces, such as "   ".
                if (binding.etSearch.text.isNullOrEmpty()) {
                    Toast.makeText(this.requireContext(), "Please enter a search term", Toast.LENGTH_SHORT).show()
                    return@setSafeOnClickListener
                }
                try {
                    if (binding.etSearch.text.toString().trim().isEmpty()) {
                        Toast.makeText(
                            this.requireContext(),
                            "Please enter a search term",
                            Toast.LENGTH_SHORT
                        ).show()

                        return@setSafeOnClickListener
                    }

                    // getFromLocationName runs off the main thread here. Only the first match is
                    // requested.
                    val query = binding.etSearch.text.toString()
                    // Tied to the view lifecycle, so a search still in flight is cancelled when
                    // the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            val addressList = withContext(Dispatchers.IO) {
                                geocoder.getFromLocationName(query, 1)
                            }
                            // A null list skips the move silently. An empty list makes get(0)
                            // throw, and the catch below turns that into the "No address found"
                            // toast.
                            val address = addressList?.get(0)
                            if (address != null) {
                                val position = LatLng(address.latitude, address.longitude)
                                // Zoom 20 is close to the map's maximum, so the result fills the
                                // screen at street level. The same zoom is used in updateCamera.
                                val cp = CameraPosition.Builder().target(position).zoom(20f).build()
                                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cp))
                            }
                        } catch (e: Exception) {
                            // Rethrowing keeps coroutine cancellation working; otherwise leaving
                            // the screen mid-search would show an error toast on a view that is
                            // going away.
                            if (e is CancellationException) throw e
                            Toast.makeText(
                                requireContext(),
                                "No address found. Enter valid location",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(
                        this.requireContext(),
                         "No address found. Enter valid location",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                Toast.makeText(this.requireContext(), "No Internet Connection", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Runs on the main thread when getMapAsync finishes. Location permission is checked again here
     * because it can be revoked between the request and this point.
     */
    override fun onMapReady(map: GoogleMap) {
        mMap = map
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.setMapColorScheme(0)


        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // If neither location permission is held, it asks again. On success only the camera is
            // moved, and the move and idle listeners in the else branch are not attached.
            PermissionX.init(this)
                .permissions(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .onForwardToSettings { _, _ ->
                    requireContext().requireLocationPermission { isAgree ->
                        if (isAgree) requireActivity().onOpenSettings(goToSettings)
                    }
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        updateCamera(map)
                    }
                }
        } else {
            updateCamera(map)
            // Any camera move re-arms the idle listener, so a pan, a search or updateCamera's
            // animation each lead to a fresh recorded centre.
            mMap.setOnCameraMoveStartedListener {
                setMapCameraListener = false
            }
            // Store the map centre once the camera settles after a move
            mMap.setOnCameraIdleListener {
                if (!setMapCameraListener) {
                    latitude = mMap.cameraPosition.target.latitude
                    longitude = mMap.cameraPosition.target.longitude
                    setMapCameraListener = true
                }
            }
        }
    }

    /**
     * Fetches one high-accuracy fix instead of subscribing to updates. The token comes from a new
     * source that is never cancelled, so the request runs until the location service answers.
     */
    private fun updateCamera(map: GoogleMap) {
        lifecycleScope.launch(Dispatchers.IO) {
            val fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireContext())
            val task = fusedLocationProviderClient.getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY,
                CancellationTokenSource().token
            ).await()
            // await yields null when no fix can be obtained; the camera then keeps its current
            // position.
            if (task != null) {
                val position = LatLng(task.latitude, task.longitude)
                val cp = CameraPosition.Builder().target(position).zoom(20f).build()
                // animateCamera must run on the main thread, so the call hops back from the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cp))
                }
            }
        }
    }

    /**
     * Returns false at the first permission not granted. For an empty list it returns true,
     * because the loop body never runs.
     */
    private fun checkAllPermissions(context: Context, permissions: List<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
}
