/*
 * Lets the user pick the centre of an alert zone on a map and registers a circular geofence around
 * it. Once the map is ready and location permission is held, the camera moves to the device's
 * current position. Each time the camera comes to rest, its centre is stored in latitude and
 * longitude and a circle of RADIUS metres is redrawn there. The search box geocodes text off the
 * main thread and animates the camera, which then goes through the same idle handling. Pressing
 * Next registers a geofence at the stored centre through the geofencing client and passes the same
 * coordinates on to the next screen.
 */
package com.example.gpstracker.ui.zonealert

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.databinding.FragmentZoneAlertBinding
import com.example.gpstracker.ui.zonealert.receiver.GeofenceBroadcastReceiver
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.isInternetAvailable
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException
import com.example.gpstracker.utils.DialogUtils.requireLocationPermission

class ZoneAlertFragment : Fragment(), OnMapReadyCallback {

    companion object {
        /**
         * Used in metres both for the geofence's circular region and for the drawn circle, so the
         * outline on the map matches the watched area.
         */
        const val RADIUS = 11.5f
    }

    // Set once the camera has settled and the center has been stored; cleared when the camera starts moving
    private var setMapCameraListener = false
    /**
     * Lazy because requireContext only works once the fragment is attached, not while properties
     * are being initialised. Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent
     * on each use. It is mutable because the geofencing service fills in the transition details
     * when it sends the broadcast.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(requireContext(), GeofenceBroadcastReceiver::class.java)
        PendingIntent.getBroadcast(
            requireContext(),
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }
    /**
     * Both stay 0.0 until the camera first settles, so pressing Next before then uses that point
     * for the geofence and for the navigation arguments.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Assigned in onMapReady. The search handler, the idle listener and drawCircleOnMap all read
     * it, so each of them needs the map to be ready first.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var geofencingClient: GeofencingClient
    /**
     * Rebuilt on each createGeofence call, so every request carries exactly one geofence.
     */
    private val geofenceList: MutableList<Geofence> = ArrayList()

    private var _binding: FragmentZoneAlertBinding? = null
    /**
     * Throws once _binding is cleared in onDestroy, so it may only be read while the binding
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * The single zone outline currently on the map; each redraw replaces it rather than adding
     * another.
     */
    private var circle: Circle? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentZoneAlertBinding.inflate(layoutInflater, container, false)
        geofencingClient = LocationServices.getGeofencingClient(requireActivity())
        lifecycleScope.launch {
            // Runs while the view lifecycle is at least CREATED and is cancelled when the view is
            // destroyed. getMapAsync hands the ready map to onMapReady on this fragment.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val mapFragment =
                    childFragmentManager.findFragmentById(R.id.map_zone) as SupportMapFragment
                mapFragment.getMapAsync(this@ZoneAlertFragment)
            }
        }
        // initUI reads the binding, so it must run after the inflate above.
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("ZoneSelectionScreen")
    }

    @SuppressLint("MissingPermission")
    private fun initUI() {
        val geocoder = Geocoder(requireContext())
        binding.apply {
            topbar.tvTitle.text = getString(R.string.zone_alerts)
            topbar.ivBack.setSafeOnClickListener {
                findNavController().navigateUp()
            }
            btnNext.setSafeOnClickListener {
                requireContext().analytics("ZoneSelectedClick")
                // The zone is watched once the user confirms where the camera came to rest.
                createGeofence(LatLng(latitude, longitude))
                val bundle = Bundle().apply {
                    putDouble("LATITUDE", latitude)
                    putDouble("LONGITUDE", longitude)
                }
                navigate(R.id.action_zoneAlertFragment_to_createZoneFragment, bundle
                )
            }
            ivSearch.setSafeOnClickListener {
                val context = requireContext()
                if (context.isInternetAvailable()) {
                    // Empty text here and whitespace-only text in the branch below both end in the
                    // same toast. The query itself is passed on untrimmed.
                    if (binding.etSearch.text.isNullOrEmpty()) {
                        Toast.makeText(
                            requireContext(), "Please enter a search term", Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        if (binding.etSearch.text.toString().trim().isEmpty()) {
                            Toast.makeText(
                                requireContext(), "Please enter a search term", Toast.LENGTH_SHORT
                            ).show()
                            return@setSafeOnClickListener
                        }
                        context.analytics("SearchLocationClick")
                        val query = binding.etSearch.text.toString()
                        viewLifecycleOwner.lifecycleScope.launch {
                            try {
                                // Geocoding runs on the IO dispatcher, so the UI stays responsive
                                // while the lookup is in progress.
                                val addressList = withContext(Dispatchers.IO) {
                                    geocoder.getFromLocationName(query, 1)
                                }
                                // With maxResults 1 the list holds at most one address. An empty
                                // list makes get(0) throw and lands in the catch with the "No
                                // address found" toast, while a null list does nothing.
                                val address = addressList?.get(0)
                                address?.let {
                                    val latLng = LatLng(it.latitude, it.longitude)
                                    val zoom = 20f
                                    val cameraPosition =
                                        CameraPosition.Builder().target(latLng).zoom(zoom).build()
                                    // When the animation ends, the camera-idle listener stores
                                    // this point as the new centre and redraws the circle.
                                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                                }
                            } catch (e: Exception) {
                                // Rethrown so that leaving the screen cancels the lookup instead
                                // of showing an error toast.
                                if (e is CancellationException) throw e
                                Toast.makeText(
                                    context,
                                    "No address found. Enter valid location",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                } else {
                    Toast.makeText(requireContext(), "No Internet Connection", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        mMap = map
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.setMapColorScheme(0)
        // The prompt runs only when neither fine nor coarse location is granted; holding either
        // one is enough to continue.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionX.init(this).permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ).onForwardToSettings { _, _ ->
                requireContext().requireLocationPermission {
                    if (it) {
                        requireActivity().onOpenSettings(goToSettings)
                    }
                }
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Re-entering onMapReady re-checks the permission that is now granted and goes
                    // on to the camera setup. If anything is denied, the map is left without the
                    // current-location camera and without the listeners.
                    onMapReady(map)
                }
            }
            // When permissions were missing, the camera listeners below are installed only after
            // the prompt grants them, through a second call to onMapReady.
            return
        }

        updateCamera(map)
        mMap.setOnCameraMoveStartedListener {
            setMapCameraListener = false
        }
        // The first idle after a move stores the centre and draws the circle. The flag then stops
        // later idle callbacks from repeating this until a new move starts.
        mMap.setOnCameraIdleListener {
            if (!setMapCameraListener) {
                val centerCoordinates = mMap.cameraPosition.target
                latitude = centerCoordinates.latitude
                longitude = centerCoordinates.longitude
                drawCircleOnMap(centerCoordinates)
                setMapCameraListener = true
            }
        }

    }

    @SuppressLint("MissingPermission")
    private fun updateCamera(googleMap: GoogleMap) {
        // The lookup runs on the IO dispatcher in the fragment's scope. The token source is never
        // cancelled, so the wait ends only when the request completes. A null location leaves the
        // camera where it is.
        lifecycleScope.launch(Dispatchers.IO) {
            val fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireContext())
            val location = fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token
            ).await()
            if (location != null) {
                val latLng = LatLng(location.latitude, location.longitude)
                val zoom = 20f
                val cameraPosition =
                    CameraPosition.Builder().target(latLng).zoom(zoom).build()
                // Map calls must run on the main thread, hence the switch back before animating.
                // The idle listener then picks up the new centre.
                withContext(Dispatchers.Main) {
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            }
        }
    }

    private fun createGeofence(latLng: LatLng) {
        geofenceList.clear()

        // The request id is the zone's centre, so each new zone is added beside the earlier ones
        // and only a zone at the same spot replaces its geofence.
        val geofence = Geofence.Builder()
            .setRequestId("${latLng.latitude},${latLng.longitude}")
            .setCircularRegion(
                latLng.latitude, latLng.longitude, RADIUS
            )
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .build()

        geofenceList.add(geofence)
        addGeofenceRequest()
    }

    /**
     * Removes the previous outline first so only one circle is shown. It then snaps the camera to
     * the centre at zoom 20 and draws the new circle.
     */
    private fun drawCircleOnMap(latLng: LatLng) {
        circle?.remove()
        val circleOptions =
            CircleOptions().center(latLng).radius(RADIUS.toDouble()).strokeColor(R.color.neutral_gray)
                .strokeWidth(2f)
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20f))
        circle = mMap.addCircle(circleOptions)
    }

    /**
     * Initial trigger ENTER or EXIT means an alert fires as soon as the geofence is added. For
     * example, enter fires if the device is already inside the radius and exit fires if it is
     * outside.
     */
    private fun getGeofenceRequest(): GeofencingRequest {
        val builder = GeofencingRequest.Builder()
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER or GeofencingRequest.INITIAL_TRIGGER_EXIT)
        builder.addGeofences(geofenceList)
        return builder.build()
    }

    @SuppressLint("MissingPermission")
    private fun addGeofenceRequest() {
        // The application context is captured up front, so the toasts in the callbacks still work
        // if the fragment has left the screen by the time the task completes.
        val appContext = requireContext().applicationContext
        val task = geofencingClient.addGeofences(getGeofenceRequest(), geofencePendingIntent)
        task.addOnSuccessListener {
            Toast.makeText(
                appContext, "This area added successfully", Toast.LENGTH_SHORT
            ).show()
        }
        task.addOnFailureListener {
            Log.e("Error", it.localizedMessage ?: "")
            Toast.makeText(appContext, it.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Registered as a property initialiser because activity result launchers must be registered
     * before the fragment is started. The empty callback ignores the result.
     */
    private val goToSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }
}
