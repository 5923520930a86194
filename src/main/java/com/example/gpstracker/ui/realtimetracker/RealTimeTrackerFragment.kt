/*
 * Shows a map that follows the tracked user marked as selected, with controls for map type, the
 * device's own location, distance and adding users. onCreateView builds the add-user sheet,
 * registers the connectivity receiver, asks the view model for allowed users and wires the
 * buttons. onMapReady stores the map and calls observer, which fills the user list and subscribes
 * to remote changes for the selected user. Each remote change clears the map and redraws that
 * user's marker in updateUserLocation. updateCamera saves the device fix in currentLatLng, which
 * the distance text and line start from. mMap, currentLatLng, showDistance and previousMarker are
 * shared by these paths, and mMap must be set before any remote update arrives.
 */
package com.example.gpstracker.ui.realtimetracker

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresPermission
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.inapp.InAppPurchaseManager
import com.example.gpstracker.ads.inapp.ProductIdModel
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.data.UserDataRemote
import com.example.gpstracker.data.types.MapType
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.databinding.FragmentRealTimeTrackerBinding
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.ui.realtimetracker.adapter.AddedUsersAdapter
import com.example.gpstracker.ui.realtimetracker.adapter.AddedUsersItemCallback
import com.example.gpstracker.ui.trackinguserlist.UserTrackingViewModel
import com.example.gpstracker.ui.trackinguserlist.adduser.AddTrackingUserFragment
import com.example.gpstracker.utils.ConnectivityChangeListener
import com.example.gpstracker.utils.ConstantData
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.addressesAt
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.checkLocationSettings
import com.example.gpstracker.utils.isInternetAvailable
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import com.example.gpstracker.utils.receiver.NetworkChangeReceiver
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapColorScheme
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.database.DataSnapshot
import com.permissionx.guolindev.PermissionX

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import com.example.gpstracker.utils.DialogUtils.addUserBottomSheet
import com.example.gpstracker.utils.DialogUtils.noInternetConnection
import com.example.gpstracker.utils.DialogUtils.requestAllowPermissionToUserTrack
import com.example.gpstracker.utils.DialogUtils.requestLocationPermission
import com.example.gpstracker.utils.DialogUtils.savedDialog
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs.trackingOptionSelection
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs.alreadyUser

/**
 * The fragment is itself the map callback, the connectivity listener passed to the receiver and
 * the item callback passed to usersAdapter.
 */
class RealTimeTrackerFragment : Fragment(), OnMapReadyCallback, ConnectivityChangeListener,
    AddedUsersItemCallback {

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentRealTimeTrackerBinding? = null
    private val binding get() = _binding!!
    /**
     * Marker enlarged by the last click; scaleMarker gives it back its normal icon when another
     * marker is clicked.
     */
    private var previousMarker: Marker? = null

    private val viewModel: UserTrackingViewModel by viewModels()
    /**
     * Assigned only in onMapReady. The map-type buttons check isInitialized first, but observer,
     * updateUserLocation and drawDistanceLine use it directly.
     */
    lateinit var mMap: GoogleMap
    /**
     * Read from the FROM_EXIT argument; navigateBack uses it to pick between the home screen and a
     * plain navigateUp.
     */
    private var isFromExit = false
    /**
     * Set to true when onResume finds no internet; onConnectivityChanged reloads the users only
     * while it is true.
     */
    private var shouldRecreate = false
    private var networkChangeReceiver: NetworkChangeReceiver? = null
    private var noInternetDialog: Dialog? = null
    private lateinit var geocoder: Geocoder
    /**
     * Written by getLatestUserList on an IO coroutine and by observer on the main thread.
     */
    private var trackingUserCount = 0
    private var showDistance = false
    /**
     * Stays at 0,0 until updateCamera gets a fix, so a distance shown before then is measured from
     * that point.
     */
    private var currentLatLng = LatLng(0.0, 0.0)
    /**
     * Reset to false on every remote change; observer calls currentLocation whenever it is false.
     */
    var currentLocationAdded = false
    /**
     * Add-user bottom sheet built once per view in onCreateView; onResume may show it and onPause
     * dismisses it.
     */
    lateinit var dialog: Dialog
    /**
     * onToolbarBackPressed hands back handling to this callback while it is non-null and enabled,
     * and otherwise navigates up.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    companion object {
        /**
         * Shared by every instance; onResume shows the add-user sheet once while it is true and
         * then clears it.
         */
        var isFromScanningScreen = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRealTimeTrackerBinding.inflate(layoutInflater, container, false)

        // A missing argument bundle or key counts as false.
        isFromExit = arguments?.getBoolean("FROM_EXIT") ?: false
        Constants.onRealTime = true
        try {
            // Unregisters any receiver left from an earlier view of this instance so that only one
            // stays registered. The exception thrown for a receiver that is not registered is
            // swallowed.
            networkChangeReceiver?.let { requireActivity().unregisterReceiver(it) }
        } catch (_: Exception) {
        }
        // The receiver reports connectivity changes back to onConnectivityChanged.
        networkChangeReceiver = NetworkChangeReceiver().apply { setListener(this@RealTimeTrackerFragment) }
        requireActivity().registerReceiver(
            networkChangeReceiver,
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        )
        // The sheet opens prefilled with the shared scan code and gets the goToSettings launcher.
        dialog =
            addUserBottomSheet(AddTrackingUserFragment.SCAN_CODE,
                object : DialogUtils.BottomSheetAdUser {
                    override fun addUser(securityCode: String, name: String) {
                        // Whitespace is stripped before the character check. For example, "AB 12"
                        // becomes "AB12" and is accepted, while "AB-12" is rejected because of the
                        // hyphen.
                        if (!containsSpecialCharacter(securityCode.replace("\\s".toRegex(), "").trim())) {
                            requireContext().analytics("AddUserClick")
                            // The local database is checked with the code as typed. For an
                            // existing code, alreadyUser asks for confirmation before addNewUser
                            // runs; otherwise addNewUser runs at once.
                            viewModel.checkIfUserExitInDatabase(requireContext(), securityCode) { it ->
                                if (it) {
                                    requireContext().alreadyUser {
                                        addNewUser(securityCode, name)
                                    }
                                } else {
                                    addNewUser(securityCode, name)
                                }
                            }

                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.invalid_security_code),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }, goToSettings)


        geocoder = Geocoder(requireContext())

        // Starts loading the allowed users into the LiveData that observer watches.
        viewModel.getAllowedUsers(requireContext())
        initUI()
        getLatestUserList()
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The specified code will execute when the
                // lifecycle is at least in the CREATED state.
            }
        }
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. While it is
        // registered, every system back press goes through the interstitial helper before
        // navigateBack runs.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.e("TrackingUserListFragment ", "handleOnBackPressed : 66 ")

                    AdmobInterstitial.handleAdClick(
                        requireActivity(),
                        getString(R.string.interstitial_ad_id),
                        false,
                    ) {
                       navigateBack()
                    }
                }
            })
        return binding.root
    }

    /**
     * A screen opened with FROM_EXIT goes to the home destination; any other screen pops back one
     * step.
     */
    private fun navigateBack() {
        if (isFromExit) {
            navigate(R.id.homeFragment)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun onToolbarBackPressed() {
        backPressedCallback.let {
            if (it != null && it.isEnabled) {
                it.handleOnBackPressed()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("RealtimeTrackerScreen")
        attachMapCallback()
    }

    /**
     * Returns true for any character other than ASCII letters, digits or a space. For example,
     * "abc 1" gives false and "abc_1" gives true.
     */
    private fun containsSpecialCharacter(input: String): Boolean {
        val pattern = "[^a-zA-Z0-9 ]".toRegex()
        return pattern.containsMatchIn(input)
    }

    /**
     * Runs on return from the settings screen and checks the device location settings only if fine
     * location is now granted. If it is not granted, nothing happens.
     */
    internal val goToSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                requireActivity().checkLocationSettings(locationSettingsLauncher)
            }
        }

    /**
     * When the location settings request succeeds, currentLocation runs again, which rechecks
     * permission and moves the camera. Any other result shows a snackbar.
     */
    internal val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                currentLocation()
            } else {
                Snackbar.make(
                    binding.root,
                    getString(R.string.enable_location),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
        }

    /**
     * The map-type panel and the users panel start out off screen. Their open or closed state is
     * read back from these exact translation values.
     */
    private fun initUI() {


        binding.llMapType.translationX = 1500f
        binding.clUsersList.translationY = -1000f

        binding.ivBack.setSafeOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnMapType.setSafeOnClickListener {
            requireContext().analytics("RealTimeMapTypeClick")
            // The toggle opens the panel only when translationX is exactly 1500. A tap during an
            // animation sees a value in between and sends the panel back out.
            if (binding.llMapType.translationX == 1500f) {
                binding.llMapType.animate().translationX(0f).setDuration(350)
                    .start()
            } else {
                binding.llMapType.animate().translationX(1500f).setDuration(350)
                    .start()
            }
        }
        binding.ivInfo.setSafeOnClickListener {
            requireContext().analytics("RealTimeInfoClick")
            navigate(R.id.action_global_howToUserRealTimeTrackerFragment)
        }
        // Each map-type choice closes the panel. The map type changes only once the map is ready.
        binding.ivHybridMap.setSafeOnClickListener {
            binding.llMapType.animate().translationX(1500f).setDuration(350)
                .start()
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        }

        binding.ivSatelliteMap.setSafeOnClickListener {
            binding.llMapType.animate().translationX(1500f).setDuration(350)
                .start()
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }

        binding.ivStreetMap.setSafeOnClickListener {
            binding.llMapType.animate().translationX(1500f).setDuration(350)
                .start()
            if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        // Both add buttons open the same option dialog, each with a different selection handler
        // class.
        binding.btnAddNewUser.setSafeOnClickListener {
            requireContext().analytics("RealTimeAddUserBottomClick")
            requireContext().trackingOptionSelection(AnalyticsTrackOptionSelected(this)
            )
        }

        // usersAdapter is a property initialised when the fragment is constructed, so it already
        // exists here even though it is declared further down.
        binding.rvUsers.adapter = usersAdapter
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext())

        binding.btnAddUser.setSafeOnClickListener {
            requireContext().analytics("RealTimeAddUserDialogClick")
            requireContext().trackingOptionSelection(PlainTrackOptionSelected(this)
            )

        }


        // Any exception from the location request path is swallowed.
        binding.btnMyCurrentLocation.setSafeOnClickListener {
            requireContext().analytics("RealTimeCurrentLocationClick")
            try {
                currentLocation()
            } catch (_: Exception) {

            }
        }
        // Setting showDistance makes every later remote update draw the distance text and a line
        // from currentLatLng. Re-running observer makes the LiveData deliver its current value
        // again.
        binding.btnFindDistance.setSafeOnClickListener {
            requireContext().analytics("RealTimeFindDistanceClick")
            showDistance = true

            ObjectAnimator.ofFloat(binding.cvDistance, "alpha", 0f, 1f).apply {
                duration = 350
                start()
            }

            observer()
            lifecycleScope.launch {
                updateDistanceValues(binding)
            }
        }
        binding.btnShareMySecurityCode.setSafeOnClickListener {
            navigate(R.id.action_global_mySecurityCodeFragment)
        }

        // No start() is called here, but a ViewPropertyAnimator starts on its own on the next
        // frame. The same exact-value comparison as the map-type toggle applies.
        binding.btnChangeUser.setSafeOnClickListener {
            if (binding.clUsersList.translationY == -1000f) {
                binding.clUsersList.animate().translationY(0f).setDuration(350)
            } else {
                binding.clUsersList.animate().translationY(-1000f).setDuration(350)
            }
        }

    }

    private fun updateDistanceValues(binding: FragmentRealTimeTrackerBinding) {

    }


    /**
     * If neither fine nor coarse location is granted, PermissionX requests both. A denial that
     * must be handled in settings shows a dialog that either opens settings through goToSettings
     * or navigates up.
     */
    private fun currentLocation() {
        if ((ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .onForwardToSettings { scope, deniedList ->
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
                        // Once permission exists, the device location settings are checked and the
                        // camera moves. If the map is not ready yet, mMap throws and the exception
                        // is swallowed.
                        requireActivity().checkLocationSettings(locationSettingsLauncher
                        )
                        try {
                            updateCamera(mMap)
                        } catch (_: Exception) {

                        }
                    }
                }
        } else {
            requireActivity().checkLocationSettings(locationSettingsLauncher
            )
            try {
                updateCamera(mMap)
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Existing observers are removed first, so repeated calls from onMapReady and the distance
     * button leave a single LiveData observer.
     */
    private fun observer() {
        viewModel.getAllowedUsers.removeObservers(viewLifecycleOwner)
        viewModel.getAllowedUsers.observe(viewLifecycleOwner) {
            trackingUserCount = it!!.size
            // More than five users fixes the list height at 380 raw pixels, not dp. For example, 6
            // users gives 380 and 5 users wraps the content.
            if (it.size > 5) {
                binding.rvUsers.layoutParams = binding.rvUsers.layoutParams.apply { height = 380 }
            } else {
                binding.rvUsers.layoutParams =
                    binding.rvUsers.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            }

            // An empty list leaves the users panel and the map untouched.
            if (it.isNotEmpty()) {
                binding.clUsersList.visible()
                usersAdapter.submitList(it)
                // Every user flagged as selected gets its own remote subscription. Because each
                // change clears the map, only the user whose data changed last stays drawn.
                for (user in it) {
                    if (user.isSelected) {
                        binding.btnChangeUser.text = user.name
                        binding.ivSelectedUserIcon.setImageResource(user.userAvatar)
                        FirebaseUtils.observeChangeOnRemote(
                            user.securityCode
                        ) {
                            // clear() removes all markers and polylines, so each update shows one
                            // marker and at most one distance line.
                            mMap.clear()
                            currentLocationAdded = false
                            updateUserLocation(user, it)
                        }
                    }
                }
                if (!currentLocationAdded){
                    currentLocation()
                }
            }
        }
    }

    /**
     * Runs only while the fragment is attached. The snapshot is read as UserDataRemote; a null
     * result skips the update.
     */
    private fun updateUserLocation(user: TrackingUser, data: DataSnapshot) {

        if (isAdded && activity != null) {

            data.getValue(UserDataRemote::class.java)?.let {
                // A remote record missing either coordinate is skipped here.
                val newLocation = LatLng(it.latitude ?: return, it.longitude ?: return)

                if (showDistance) {
                    distanceBetweenTwoLocation(currentLatLng, newLocation)
                    drawDistanceLine(currentLatLng, newLocation)
                }
                // The icon comes from the avatar name mapping, falling back to the default pin.
                // The marker's tag keeps the avatar name so that scaleMarker can find its
                // drawables.
                val marker = mMap.addMarker(
                    MarkerOptions().position(newLocation).title(user.name)
                        .icon(
                            bitmapFromVector(
                                ConstantData.avatarMapping[user.avatarName] ?: R.drawable.ic_user_pin_1
                            )
                        )
                )
                marker?.showInfoWindow()
                marker?.tag = user.avatarName

                // The click listener is replaced on every update. It returns false, so the map
                // still runs its default click behaviour after the icon is scaled and the address
                // toast is requested.
                mMap.setOnMarkerClickListener { clickMarker ->
                    scaleMarker(clickMarker)
                    val position = clickMarker.position
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The lookup runs in the view lifecycle scope, and only the first address
                        // line is shown.
                        val addressList = geocoder.addressesAt(position)
                        if (!addressList.isNullOrEmpty()) {
                            Toast.makeText(requireContext(), addressList[0]?.getAddressLine(0) ?: "", Toast.LENGTH_SHORT).show()
                        }
                    }

                    false
                }

                // Move camera to the new location
                val cameraPosition = CameraPosition.Builder()
                    .target(newLocation)
                    .zoom(12f)
                    .build()

                // Follows the tracked user at zoom 12, while updateCamera uses zoom 20 for the
                // device's own position.
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

            }
        }
    }


    @RequiresPermission(
        anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION]
    )
    /**
     * Asks the fused provider for one high-accuracy fix off the main thread. A null result,
     * meaning no fix, leaves currentLatLng and the camera unchanged. The camera animation goes
     * back to the main thread because map calls must run there.
     */
    private fun updateCamera(
        map: GoogleMap
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            val task = LocationServices.getFusedLocationProviderClient(requireContext())
                .getCurrentLocation(
                    PRIORITY_HIGH_ACCURACY,
                    CancellationTokenSource().token,
                ).await()
            if (task != null) {
                currentLatLng = LatLng(task.latitude, task.longitude)

                val cameraPosition = CameraPosition.Builder()
                    .target(currentLatLng)
                    .zoom(20f)
                    .build()

                withContext(Dispatchers.Main) {
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            }
        }
    }


    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap for use as a marker icon.
     * A resource id that resolves to no drawable throws at the !!.
     */
    fun bitmapFromVector(vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable( requireContext(),vectorResId)!!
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

    /**
     * Drawables are found by the marker's tag in lower case. The previous marker gets its plain
     * drawable back, or the default pin if none matches. For the clicked marker, a tag of pin_a
     * tries pin_a_scale first, then pin_a, then the default pin.
     */
    private fun scaleMarker(clickMarker: Marker) {
        previousMarker?.let {
            val originalResId = requireContext().resources?.run {
                it.tag.toString().lowercase().let { name ->
                    getIdentifier(name, "drawable", requireContext().packageName)
                }
            }.let { id -> if (id == 0) R.drawable.ic_user_pin_1 else id }
            it.setIcon(originalResId?.let { id -> bitmapFromVector(id) })
        }

        val scaledResId = requireContext().resources?.run {
            clickMarker.tag.toString().lowercase().let { name ->
                getIdentifier("${name}_scale", "drawable", requireContext().packageName)
            }
        }
        val originalResId = requireContext().resources?.run {
            clickMarker.tag.toString().lowercase().let { name ->
                getIdentifier(name, "drawable", requireContext().packageName)
            }
        }

        Log.d("checkCurrentValue", "scaleMarker: $originalResId")
        val selected =
            if (scaledResId == 0) {
                if (originalResId != 0){
                     originalResId
                }else{
                    R.drawable.ic_user_pin_1
                }
            }else{
                scaledResId
            }
        clickMarker.setIcon(selected?.let { bitmapFromVector(it) })
        // Remembered so that the next click can shrink this marker back.
        previousMarker = clickMarker
    }

    /**
     * Counts the rows in the local tracking-user table on an IO coroutine and stores the count in
     * trackingUserCount.
     */
    private fun getLatestUserList () {
        lifecycleScope.launch(Dispatchers.IO){
            val dao = AppDatabase.getDatabase(requireContext()).trackingUserDao
            trackingUserCount = dao.getAllUsers().size
        }
    }

    /**
     * distanceBetween returns metres in results[0], which is divided into kilometres and shown
     * unrounded. For example, 2345.6 m is shown as 2.3456km.
     */
    private fun distanceBetweenTwoLocation(current: LatLng, targeted: LatLng) {
        val results = FloatArray(1)
        Location.distanceBetween(
            current.latitude,
            current.longitude,
            targeted.latitude,
            targeted.longitude,
            results
        )
        val distance = results[0] / 1000
        binding.tvTotalDistance.text =
            "${getString(R.string.distance_from_you_current_location)} ${distance}km"
    }

    /**
     * Offline, the no-internet dialog offers Wi-Fi settings for a true answer and data roaming
     * settings for a false one. Online, the add-user sheet is shown once after a return from the
     * scanning screen.
     */
    override fun onResume() {
        super.onResume()

        if (!requireContext().isInternetAvailable()) {
            shouldRecreate = true
            noInternetDialog = requireContext().noInternetConnection {
                if (it) {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                } else {
                    val internet = Intent(Intent.ACTION_MAIN)
                    internet.action = Settings.ACTION_DATA_ROAMING_SETTINGS
                    startActivity(internet)
                }
            }
        } else {
            if (!dialog.isShowing && isFromScanningScreen) {
                dialog.show()
                isFromScanningScreen = false
            }

            shouldRecreate = false
        }
    }

    /**
     * Dismissing here keeps the sheet from staying open while another screen or activity is in
     * front.
     */
    override fun onPause() {
        super.onPause()

        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * The receiver registered in onCreateView is unregistered here, and a failure to unregister is
     * swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        try {
            networkChangeReceiver?.let {
                requireActivity().unregisterReceiver(it)
            }
        } catch (_: Exception) {

        }
    }

    /**
     * The saved MAP_TYPE name defaults to NORMAL. A stored name that matches no MapType makes
     * valueOf throw. TERRAIN also turns on the traffic layer, and the colour scheme is always set
     * to light.
     */
    override fun onMapReady(getMap: GoogleMap) {
        mMap = getMap

        observer()
        val type =
            MapType.valueOf(SharedPref.getString("MAP_TYPE", "NORMAL"))

        when (type) {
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
        getMap.setMapColorScheme(
            MapColorScheme.LIGHT
        )
    }


    /**
     * Adds a 5-pixel red line between the two points. updateUserLocation clears the map before
     * each call, so earlier lines do not pile up.
     */
    private fun drawDistanceLine(currentLocation: LatLng, destination: LatLng) {
        val polylineOptions: PolylineOptions =
            PolylineOptions().add(currentLocation).add(destination).width(5f).color(Color.RED)
        mMap.addPolyline(polylineOptions)
    }

    /**
     * Each change dismisses the no-internet dialog if the internet is back, and reconnects the
     * purchase manager. The user reload runs only on a connected change after an offline onResume,
     * and only once while Constants.recreated stays true.
     */
    override fun onConnectivityChanged(isConnected: Boolean) {
        if (activity != null && isAdded) {
            if (noInternetDialog != null && requireContext().isInternetAvailable()
            ) {
                if (noInternetDialog!!.isShowing) {
                    noInternetDialog!!.dismiss()
                }
            }

            InAppPurchaseManager.initialize(requireContext())
            InAppPurchaseManager.setProductIds(listOf(ProductIdModel("lifetime_purchase", "inapp")))
            InAppPurchaseManager.connectToGooglePlay(true)

            if (isConnected && !Constants.recreated && shouldRecreate) {
                viewModel.getAllowedUsers(requireContext())

                getLatestUserList()
                Constants.recreated = true
            }


        }
    }

    /**
     * The code is checked remotely with whitespace stripped. The callback returns early if the
     * fragment has been detached, and an invalid code shows a toast.
     */
    private fun addNewUser(securityCode: String, name: String) {
        FirebaseUtils.checkUser(securityCode.replace("\\s".toRegex(), "").trim()) {
            if (activity == null || !isAdded) return@checkUser
            if (it) {
                // When the remote flag is on, the save dialog opens after the add-user
                // interstitial. Both branches then save the same user, marked as selected and
                // allowed to be tracked.
                if (RemoteConfigConstants.isInterOnRealTimeTrackingAddUser) {
                    AdmobInterstitial.showInterstitialForAddUser(
                        requireActivity(),
                        getString(R.string.add_user_btn_interstitial)
                    ) {
                        requireContext().savedDialog {
                            val user = TrackingUser(
                                securityCode = securityCode.replace("\\s".toRegex(), "").trim(),
                                name = name,
                                userAvatar = AddTrackingUserFragment.selectedAvatar,
                                avatarName = requireContext().resources.getResourceEntryName(
                                    AddTrackingUserFragment.selectedAvatar
                                ),
                                isSelected = true,
                                allowTracking = true
                            )
                            // After the insert, the allowed users are reloaded 200 ms later on the
                            // main looper, so observer redraws with the new user.
                            viewModel.insertUser(requireContext(), user) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    viewModel.getAllowedUsers(requireContext())
                                }, 200)
                            }

                            // The shared avatar and scan code are reset so that the next add-user
                            // sheet starts empty.
                            AddTrackingUserFragment.selectedAvatar = R.drawable.ic_user_pin_1
                            AddTrackingUserFragment.SCAN_CODE = ""

                        }
                    }
                } else {
                    requireContext().savedDialog {
                        val user = TrackingUser(
                            securityCode = securityCode.replace("\\s".toRegex(), "").trim(),
                            name = name,
                            userAvatar = AddTrackingUserFragment.selectedAvatar,
                            avatarName = requireContext().resources.getResourceEntryName(
                                AddTrackingUserFragment.selectedAvatar
                            ),
                            isSelected = true,
                            allowTracking = true
                        )
                        viewModel.insertUser(requireContext(), user) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                viewModel.getAllowedUsers(requireContext())
                            }, 200)
                        }

                        AddTrackingUserFragment.selectedAvatar = R.drawable.ic_user_pin_1
                        AddTrackingUserFragment.SCAN_CODE = ""
                    }
                }

            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.invalid_security_code),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * Receives this fragment as the handler for list item clicks.
     */
    private val usersAdapter = AddedUsersAdapter(this)

    /**
     * The click first toggles the users panel. A user who does not allow tracking gets a dialog
     * that can lead to the user list screen; any other user is passed to selectUser.
     */
    override fun itemClicked(user: TrackingUser) {
        binding.btnChangeUser.performClick()
        if (!user.allowTracking){
            requireContext().requestAllowPermissionToUserTrack{
                if (it){
                    navigate(R.id.trackingUserListFragment)
                }
            }
        }else{
            requireContext().analytics("RealTimeUserSelectClick")
            viewModel.selectUser(requireContext(), user)
        }
    }
}
