/*
 * Shows a Google map with a live marker for each member of the currently selected tracking group,
 * plus a dropdown for switching groups and a bottom panel with the chosen member's coordinates and
 * street address. The flow runs from onCreateView, which sets up views, dialogs, permissions and
 * the repeating self-tracking task and requests the map. onMapReady then stores the map and starts
 * observer(). Each emission of the selected group replaces the markers and the per-user Firebase
 * listeners in userMarkers and userListeners, which are keyed by security code and cleared
 * together. updateUserLocation moves or creates markers as snapshots arrive, and scaleMarker swaps
 * the enlarged icon between the last tapped marker and the new one. Adding a user validates the
 * code, checks it remotely, may show an interstitial, then stores the user and links them to the
 * group.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.inapp.InAppPurchaseManager
import com.example.gpstracker.ads.inapp.ProductIdModel
import com.example.gpstracker.alarmreciever.TaskReceiver
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.data.UserDataRemote
import com.example.gpstracker.data.groupentities.Group
import com.example.gpstracker.data.types.MapType
import com.example.gpstracker.databinding.FragmentRealTimeGroupTrackingBinding
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.ui.grouptracking.GroupTrackingViewModel
import com.example.gpstracker.ui.grouptracking.realtimegrouptrackin.adapter.GroupDropdownAdapter
import com.example.gpstracker.ui.grouptracking.realtimegrouptrackin.adapter.GroupItemCallback
import com.example.gpstracker.ui.grouptracking.realtimegrouptrackin.adapterusers.GroupUsersAdapter
import com.example.gpstracker.ui.grouptracking.selectmultipleuseraddtogroup.AddMultipleUserInGroup
import com.example.gpstracker.ui.realtimetracker.RealTimeTrackerFragment
import com.example.gpstracker.ui.realtimetracker.adapter.AddedUsersItemCallback
import com.example.gpstracker.ui.trackinguserlist.UserTrackingViewModel
import com.example.gpstracker.ui.trackinguserlist.adduser.AddTrackingUserFragment
import com.example.gpstracker.utils.ConnectivityChangeListener
import com.example.gpstracker.utils.ConstantData
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.DialogUtils
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.receiver.NetworkChangeReceiver
import com.example.gpstracker.utils.addressesAt
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.isInternetAvailable
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.onOpenSettings
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ValueEventListener
import com.permissionx.guolindev.PermissionX

import java.util.Locale

import kotlinx.coroutines.launch
import com.example.gpstracker.utils.DialogUtils.groupDeletedByAdminInfo
import com.example.gpstracker.utils.DialogUtils.noInternetConnection
import com.example.gpstracker.utils.DialogUtils.requestLocationPermission
import com.example.gpstracker.utils.DialogUtils.savedDialog
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs.addUserInGroup
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs.groupOptionDialog
import com.example.gpstracker.utils.RealTimeTrackingScreenDialogs.shareGroupCodeDialog

/**
 * Acts as the map-ready callback, the click target of the member list and the group dropdown, and
 * the connectivity listener for NetworkChangeReceiver, so those components call straight back into
 * this fragment.
 */
class RealTimeGroupTrackingFragment : Fragment(), OnMapReadyCallback, AddedUsersItemCallback,
    ConnectivityChangeListener, GroupItemCallback {

    private var _binding: FragmentRealTimeGroupTrackingBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroy sets
     * _binding to null.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only in onMapReady, so code that can run earlier checks ::mMap.isInitialized first.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var noInternetDialog: Dialog
    /**
     * handler and runnable are set only when trackMe finds self-tracking enabled, which is why
     * onDestroy checks both before removing callbacks.
     */
    private lateinit var handler: Handler
    private lateinit var runnable: Runnable
    private val trackingViewModel: UserTrackingViewModel by viewModels()
    /**
     * Scoped to the activity, so the selected group and group list are shared with other fragments
     * of the same activity.
     */
    internal val viewModel: GroupTrackingViewModel by activityViewModels()
    private val usersAdapter = GroupUsersAdapter(this)
    private val groupDropdownAdapter = GroupDropdownAdapter(this)
    /**
     * Maps a member's security code to their marker, so later location snapshots move the existing
     * marker instead of adding another.
     */
    private val userMarkers = mutableMapOf<String, Marker>()
    /**
     * Holds the Firebase listener attached for each security code, so clearUserObserver can detach
     * every one before a new group's listeners are added.
     */
    private val userListeners = mutableMapOf<String, ValueEventListener>()
    /**
     * The marker currently shown with the enlarged icon; scaleMarker restores its plain icon
     * before enlarging the next tapped marker.
     */
    private var previousMarker: Marker? = null
    private lateinit var addUserInGroup: Dialog
    private lateinit var geocoder: Geocoder
    /**
     * Becomes true after the first group-list emission, so the stored selected group is applied
     * once and later emissions don't reselect it.
     */
    private var getSelectedGroup = false
    /**
     * Size of the last group list; btnAddUser opens the add-user sheet only when this is above
     * zero.
     */
    private var currentCreatedGroups = 0
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    /**
     * Set when onResume finds no internet, so onConnectivityChanged reloads allowed users only
     * after that offline state has been seen.
     */
    private var shouldRecreate = false
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; the empty callback means the settings screen's result is not
     * read.
     */
    private val goToSettings =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loads the stored selection into the shared view model before the view exists.
        viewModel.getSelectedGroup(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the screen view once the view has been created.
        requireContext().analytics("GroupTrackingScreen")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated here and released in onDestroy.
        _binding = FragmentRealTimeGroupTrackingBinding.inflate(layoutInflater, container, false)

        // The receiver reports connectivity changes back to onConnectivityChanged through this
        // listener.
        networkChangeReceiver = NetworkChangeReceiver().apply {
            setListener(this@RealTimeGroupTrackingFragment)
        }

        // Order matters in the steps below: initUI needs the binding, and addUserInGroup must
        // exist before onResume and onPause touch it.
        checkLocationPermission()

        initUI()

        // Starts the repeating self-location task right away if the preference allows it.
        trackMe()

        viewModel.getCurrentSelectedGroup(requireContext())

        // The callback shows the no-group toast only while the fragment is still attached, because
        // the load may finish after the user leaves.
        viewModel.getAllGroups(requireContext()){
            if (activity != null && isAdded) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_group), Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Used by the marker-click and member-click handlers to turn coordinates into an address
        // line.
        geocoder = Geocoder(requireContext())

        lifecycleScope.launch {
            // The view lifecycle reaches CREATED once and never returns after destruction, so in
            // practice the map is requested once per view; onMapReady then registers the
            // observers.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val mapFragment =
                    childFragmentManager.findFragmentById(R.id.map_group_tracking) as SupportMapFragment?
                mapFragment?.getMapAsync(this@RealTimeGroupTrackingFragment)
            }
        }
        // Built once per view and reused; onResume may reopen it after a scan and onPause
        // dismisses it.
        addUserInGroup = addUserInGroup(AddTrackingUserFragment.SCAN_CODE,
            object : RealTimeTrackingScreenDialogs.BottomSheetAdUserForGroup {
                // Called from the sheet with the code and name the user typed; validation happens
                // in addNewUser.
                override fun addUser(securityCode: String, name: String) {
                    requireContext().analytics("GroupTrackingAddNewUserClick")
                    addNewUser(securityCode, name)
                }

                // Opens the multi-select dialog for adding users who are already saved.
                override fun addFromExisting() {
                    requireContext().analytics("GroupTrackingMultiUserAddClick")
                    AddMultipleUserInGroup().show(parentFragmentManager, "multiUserDialog")
                }
            }, goToSettings)

        // Back press goes through the interstitial helper first, and navigation happens only in
        // its completion callback.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AdmobInterstitial.handleAdClick(
                    requireActivity(),
                    getString(R.string.interstitial_ad_id),
                    false
                ) {
                    // Pops to homeFragment and keeps it, because inclusive is false.
                    findNavController().popBackStack(R.id.homeFragment, false)
                }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view and doesn't catch
        // back presses on later screens.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        return binding.root
    }

    private fun initUI() {
        binding.apply {
            // The off-screen offsets 1500f and -1000f stand for hidden; the toggles below compare
            // against these exact values to pick a direction.
            llMapType.translationX = 1500f
            clGroupList.translationY = -1000f


            // Routes through the dispatcher so the toolbar back button gets the same
            // interstitial-then-pop path as the system back press.
            ivBack.setSafeOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            btnMapType.setSafeOnClickListener {
                requireContext().analytics("GroupTrackingMapTypeClick")

                // Exact float equality decides the direction: a tap during a slide-in, when
                // translationX is between 0 and 1500, takes the else branch and slides the panel
                // back out.
                if (llMapType.translationX == 1500f) {
                    llMapType.animate().translationX(0f).setDuration(350)
                        .start() // Slide in
                } else {
                    llMapType.animate().translationX(1500f).setDuration(350)
                        .start() // Slide out
                }
            }

            // The three map-type buttons close the panel first, then change the map only if it is
            // ready.
            ivHybridMap.setSafeOnClickListener {
                llMapType.animate().translationX(1500f).setDuration(350).start() // Slide out
                if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            }

            ivSatelliteMap.setSafeOnClickListener {
                llMapType.animate().translationX(1500f).setDuration(350).start() // Slide out
                if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }

            ivStreetMap.setSafeOnClickListener {
                llMapType.animate().translationX(1500f).setDuration(350).start() // Slide out
                if (::mMap.isInitialized) mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            }

            btnNearByPlaces.setSafeOnClickListener {
                requireContext().analytics("GroupTrackingNearbyPlacesClick")

                navigate(R.id.nearByPlacesFragment)
            }

            // Members scroll horizontally along the bottom; groups stack vertically in the
            // dropdown.
            rvUsers.adapter = usersAdapter
            rvUsers.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            rvGroups.adapter = groupDropdownAdapter
            rvGroups.layoutManager = LinearLayoutManager(requireContext())
            btnCreateGroup.setSafeOnClickListener {
                requireContext().analytics("GroupTrackingCreateGroupClick")

                navigate(R.id.action_global_createGroupFragment)
            }

            btnAddUser.setSafeOnClickListener {
                requireContext().analytics("GroupTrackingAddUserClick")

                // A count of 0, including before the first group emission arrives, shows the
                // no-group toast instead of the sheet.
                if (currentCreatedGroups > 0) {
                    addUserInGroup.show()
                } else {
                    if (activity != null && isAdded) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.no_group), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            btnGroupList.setSafeOnClickListener {
                requireContext().analytics("GroupTrackingGroupListClick")

                navigate(R.id.action_global_allGroupsFragment)
            }

            ivInfo.setSafeOnClickListener {
                requireContext().analytics("GroupTrackingInfoClick")

                navigate(R.id.action_global_howToUseFamilyLocatorFragment)
            }

            ivScanGroupId.setSafeOnClickListener {
                requireContext().analytics("GroupTrackingScanGroupCodeClick")

                // Shares the group id of the currently selected group; with no selection loaded it
                // shows a toast instead.
                viewModel.selectedGroupUsers.value?.let {
                    requireContext().shareGroupCodeDialog(it.group.groupId.toString()
                    )
                } ?: run {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.no_group_found_create_or_join_one_to_proceed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            btnCreateGroup.setSafeOnClickListener {
                requireContext().analytics("GroupTrackingCreateGroupDialogClick")

                binding.btnAddNewGroup.performClick()
            }

            // Opens the group option dialog, which reports the choice through
            // GroupOptionSelectedListener.
            btnAddNewGroup.setSafeOnClickListener {
                requireContext().analytics("GroupTrackingCreateGroupBottomClick")

                requireContext().groupOptionDialog(GroupOptionSelectedListener(this@RealTimeGroupTrackingFragment))
            }

            btnChangeGroup.setSafeOnClickListener {
                // Same exact-value toggle as the map-type panel, but vertical;
                // ViewPropertyAnimator starts on its own without an explicit start().
                if (binding.clGroupList.translationY == -1000f) {
                    binding.clGroupList.animate().translationY(0f).setDuration(350)
                } else {
                    binding.clGroupList.animate().translationY(-1000f).setDuration(350)
                }
            }
        }
    }

    /**
     * Called from onMapReady, so these observers start only once mMap is assigned and
     * updateUserLocation can use it.
     */
    private fun observer() {
        // Each emission replaces the whole map state: old markers and Firebase listeners are
        // dropped before the new group's are attached.
        viewModel.selectedGroupUsers.observe(viewLifecycleOwner) { groupWithUsers ->
            // Reset the map markers before showing the new group
            if (this::mMap.isInitialized) {
                mMap.clear()
                userMarkers.clear()
            }

            // Both branches submit the list and detach old listeners; only a group that has
            // members also gets the remote existence check and new location listeners.
            if (groupWithUsers?.users.isNullOrEmpty()) {
                usersAdapter.submitList(groupWithUsers?.users)
                clearUserObserver()
            } else {
                usersAdapter.submitList(groupWithUsers?.users)
                clearUserObserver()

                groupWithUsers?.let {
                    // If the group is gone remotely and the fragment is still attached, the user
                    // is told an admin deleted it and the group is then deleted locally.
                    FirebaseUtils.checkGroup(it.group.groupId.toString()){ groupExists, _ ->
                        if (!groupExists && activity != null && isAdded){
                            requireContext().groupDeletedByAdminInfo{
                                viewModel.deleteGroup(requireContext(), it.group)
                            }
                        }
                    }
                }

                // Listen for each user's remote location to place their marker
                groupWithUsers?.let {
                    // Adds one listener per member, each forwarding snapshots to
                    // updateUserLocation with that member's TrackingUser.
                    it.users?.forEach { user ->
                        val listener =
                            FirebaseUtils.observeChangeOnRemoteWithListener(user.securityCode) { snapshot ->
                                updateUserLocation(user, snapshot) // Update UI
                            }
                        // Keyed by security code, so two members with the same code share one map
                        // entry.
                        userListeners[user.securityCode] = listener
                    }
                }
            }
        }

        // groups!! throws if the LiveData emits null; an empty list shows the create-group button
        // and hides the member list.
        viewModel.getAllGroups.observe(viewLifecycleOwner) { groups ->
            if (groups!!.isNotEmpty()) {
                binding.btnAddNewGroup.hide()
                binding.clUsersList.visible()
            } else {
                binding.btnAddNewGroup.visible()
                binding.clUsersList.hide()
            }

            // The add-user button reads this count.
            currentCreatedGroups = groups.size

            // Set height of RecyclerView based on number of items
            if (groups.size > 5) {
                // More than 5 groups gives a fixed 380-pixel list that scrolls; 6 groups get 380
                // px, 5 groups wrap their content.
                val layoutParams = binding.rvGroups.layoutParams
                layoutParams.height = 380
                binding.rvGroups.layoutParams = layoutParams
            } else {
                val layoutParams = binding.rvGroups.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.rvGroups.layoutParams = layoutParams
            }

            // Picks the first group flagged isSelected; with none flagged the button falls back to
            // the all-groups label.
            val selectedGroup = groups.firstOrNull { it.isSelected }

            binding.btnChangeGroup.text = selectedGroup?.groupName ?: getString(R.string.all_groups)

            groupDropdownAdapter.submitList(groups)

            // Apply the stored selected group once
            if (!getSelectedGroup) {
                // On the first emission only, applies the stored selection through
                // groupItemChange, which clears the map and tells the view model.
                selectedGroup?.let { groupItemChange(it) }
                getSelectedGroup = true
            }
        }
    }

    // Function to update user's location dynamically and adjust marker
    private fun updateUserLocation(user: TrackingUser, snapshot: DataSnapshot) {
        // Snapshots can arrive after the fragment is detached; this guard stops map and resource
        // calls in that case.
        if (!isAdded || activity == null){
            return
        }

        // A missing latitude or longitude makes the ?: return leave the whole function, so the
        // member gets no marker until both values exist.
        snapshot.getValue(UserDataRemote::class.java)?.let { updatedUser ->
            val latLng = LatLng(updatedUser.latitude ?: return, updatedUser.longitude ?: return)

            // Existing markers are moved in place; only a member's first snapshot creates one.
            if (userMarkers.containsKey(user.securityCode)) {
                // Update marker position if it already exists
                userMarkers[user.securityCode]?.position = latLng
            } else {

                // The icon comes from ConstantData.avatarMapping keyed by avatarName, falling back
                // to the default pin.
                val markerOption = MarkerOptions()
                    .position(latLng)
                    .title(user.name)

                // Fall back to the default pin when the avatar name is not mapped
                val marker = mMap.addMarker(
                    markerOption.icon(
                        bitmapFromVector(ConstantData.avatarMapping[user.avatarName] ?: R.drawable.ic_user_pin_1)
                    )
                )
                marker?.let {
                    userMarkers[user.securityCode] = it
                    // The tag holds avatarName; scaleMarker builds drawable names from it to swap
                    // between plain and enlarged icons.
                    it.tag = user.avatarName
                }
            }

            // Handle marker click event
            mMap.setOnMarkerClickListener { clickedMarker ->
                // Scale up the clicked marker
                scaleMarker(clickedMarker)

                // GoogleMap keeps a single click listener and every location update replaces it,
                // so this handler serves taps on any marker and works from the tapped marker's
                // position, not from the user captured here.
                val userLatLng = clickedMarker.position
                // Runs in the view's lifecycle scope, so the geocoding and the binding writes
                // after it are cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    // The lookup can give null or an empty list.
                    val address = geocoder.addressesAt(userLatLng)

                    // Set location coordinates and address
                    binding.tvUserLat.text = userLatLng.latitude.toString()
                    binding.tvUserLng.text = userLatLng.longitude.toString()

                    // Show address details
                    if (!address.isNullOrEmpty()) {
                        // Only the first address's first line is shown; a null or empty result
                        // leaves the previous address text in place.
                        binding.tvUserLocationAddress.text = address[0]?.getAddressLine(0) ?: ""
                    }
                }

                false // Return false to allow the default behavior and also respond to the click
            }

            // Move camera to the updated location of the selected user
            val cameraPosition = CameraPosition.Builder()
                .target(latLng) // Set the center of the map to user's location
                .zoom(12f) // Set zoom level
                .build()

            // Only the selected member's updates move the camera to zoom 12 and enlarge their
            // marker, so each new snapshot for that member recenters the map.
            if (user.isSelected) {
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

                // If this marker is already previousMarker, scaleMarker first resets it to the
                // plain icon and then enlarges it again.
                userMarkers[user.securityCode]?.apply {
                    showInfoWindow()
                    scaleMarker(this)
                }
            }
        }
    }

    // Helper function to convert vector to bitmap
    private fun bitmapFromVector(vectorResId: Int): BitmapDescriptor {
        // The !! throws if the resource id has no drawable.
        val vectorDrawable = ContextCompat.getDrawable(requireContext(), vectorResId)!!
        // Draws at the drawable's intrinsic size; Bitmap.createBitmap throws if that width or
        // height is not positive.
        vectorDrawable.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        // ARGB_8888 keeps the transparent areas around the pin.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        // Returns a map icon built from the rendered bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    // Function to scale the clicked marker
    private fun scaleMarker(clickMarker: Marker) {
        // Restores the previously enlarged marker to its plain icon, looked up by its lowercased
        // tag; getIdentifier returns 0 when no drawable has that name, which falls back to the
        // default pin.
        previousMarker?.let { prevMarker ->
            val resourceIdOld = requireContext().resources.getIdentifier(
                prevMarker.tag.toString().lowercase(Locale.ROOT),
                "drawable", // or "mipmap", if your resource is in mipmap folder
                requireContext().packageName
            ).takeIf { it != 0 } ?: R.drawable.ic_user_pin_1

            // If the tag is null, toString() gives "null", which is used as the lookup name.
            prevMarker.setIcon(bitmapFromVector(resourceIdOld))
        }

        // Get the resource ID for the avatar based on the name, defaulting to ic_user_pin_1 if not found
        val resourceIdNew = requireContext().resources.getIdentifier(
            clickMarker.tag.toString().lowercase(Locale.ROOT) + "_scale",
            "drawable", // or "mipmap", if your resource is in mipmap folder
            requireContext().packageName
        )
        // For a tag "Avatar2" the lookups are "avatar2_scale" first, then "avatar2", then the
        // default pin.
        val resourceIdOld = requireContext().resources.getIdentifier(
            clickMarker.tag.toString().lowercase(Locale.ROOT),
            "drawable", // or "mipmap", if your resource is in mipmap folder
            requireContext().packageName
        )

        // Use the scaled icon, else the plain avatar, else the default pin
        clickMarker.setIcon(bitmapFromVector(resourceIdNew.takeIf { it != 0 } ?: (resourceIdOld.takeIf { it != 0 } ?: R.drawable.ic_user_pin_1)))
        // Remembered so the next call can shrink this marker back.
        previousMarker = clickMarker
    }

    /**
     * Stops the self-tracking loop, detaches every Firebase location listener, and releases the
     * binding.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Both fields exist only if trackMe ran with tracking allowed.
        if (this::handler.isInitialized && this::runnable.isInitialized) {
            handler.removeCallbacks(runnable)
        }

        clearUserObserver()

        _binding = null
    }

    /**
     * Stores the map, starts the LiveData observers, and applies the map type saved in SharedPref.
     */
    override fun onMapReady(map: GoogleMap) {
        mMap = map

        observer()

        // MapType.valueOf throws IllegalArgumentException if the stored string does not match a
        // constant name; the default "NORMAL" applies only when nothing is stored.
        when (MapType.valueOf(SharedPref.getString("MAP_TYPE", "NORMAL"))) {
            MapType.NORMAL -> {
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            }

            MapType.TERRAIN -> {
                mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
                // Only the terrain choice also turns on the traffic layer.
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

    /**
     * Called when a member in the bottom list is tapped; it updates the selection and fills the
     * detail panel from a single remote read.
     */
    override fun itemClicked(user: TrackingUser) {

        requireContext().analytics("GroupTrackingSelectingClick")

        // The view model marks this member selected; updateUserLocation then follows them with the
        // camera on later updates.
        viewModel.updateSelectedGroupUserSelection(user)

        // A single fetch of the member's remote record; if it has no coordinates, return@let
        // leaves the name set but the coordinates, address and camera unchanged.
        FirebaseUtils.getUser(user.securityCode) { data ->
            data.getValue(UserDataRemote::class.java)?.let { updatedUser ->
                binding.tvUserName.text = user.name

                // Like updateUserLocation, this stops if the remote record has no coordinates.
                val latLng = LatLng(updatedUser.latitude ?: return@let, updatedUser.longitude ?: return@let)
                // Uses the fragment's lifecycleScope rather than the view's, unlike the
                // marker-click handler.
                lifecycleScope.launch {
                    val address = geocoder.addressesAt(latLng)

                    // Set location coordinates and address
                    binding.tvUserLat.text = latLng.latitude.toString()
                    binding.tvUserLng.text = latLng.longitude.toString()

                    // Show address details
                    if (!address.isNullOrEmpty()) {
                        binding.tvUserLocationAddress.text = address[0]?.getAddressLine(0) ?: ""
                    }

                    // Move camera to the updated location of the selected user
                    val cameraPosition = CameraPosition.Builder()
                        .target(latLng) // Set the center of the map to user's location
                        .zoom(12f) // Set zoom level
                        .build()

                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            }
        }
    }

    /**
     * Requests fine and coarse location through PermissionX.
     */
    private fun checkLocationPermission() {
        // onForwardToSettings runs for permissions that can no longer be asked in-app; an
        // explanation dialog is shown, and agreeing opens app settings through goToSettings.
        PermissionX.init(this).permissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .onForwardToSettings { scope, deniedList ->
                requireContext().requestLocationPermission {
                    // The dialog passes true when the user agrees to go to settings.
                    if (it) {
                        requireActivity().onOpenSettings(goToSettings)
                    }
                }
            }
            .request { allGranted, grantedList, deniedList ->
            }
    }

    /**
     * Detaches every stored listener by its security code, then empties the map so the next group
     * starts fresh.
     */
    private fun clearUserObserver() {
        userListeners.forEach { (securityCode, listener) ->
            FirebaseUtils.removeObserver(securityCode, listener)
        }
        userListeners.clear()
    }

    /**
     * Called from the dropdown and once from the group observer with the stored selection.
     */
    override fun groupItemChange(group: Group) {
        if (this::mMap.isInitialized) {
            mMap.clear()
        }

        // Markers are dropped even when the map isn't ready, so no stale marker is moved on the
        // next snapshot.
        userMarkers.clear()

        // Stores the new selection in the shared view model.
        viewModel.selectGroup(requireContext(), group)

        // Slides the dropdown back to its hidden -1000f offset, keeping the btnChangeGroup toggle
        // in step.
        binding.clGroupList.animate().translationY(-1000f).setDuration(350)

        // Blanks the detail panel so it doesn't show a member from the previous group.
        binding.apply {
            tvUserLat.text = ""
            tvUserLng.text = ""
            tvUserLocationAddress.text = ""
        }
    }

    /**
     * Cleans the security code by removing all whitespace, validates it locally and then remotely,
     * and saves the user and links them to the group only after the saved dialog confirms.
     */
    private fun addNewUser(securityCode: String, name: String) {
        // All whitespace is removed before the check, so "AB 12 cd" becomes "AB12cd" and passes,
        // while "AB-12" is rejected with the invalid-code toast.
        if (!containsSpecialCharacter(securityCode.replace("\\s".toRegex(), "").trim())) {
            requireContext().analytics("AddUserClick")

            // Asks Firebase whether a user with this code exists; the callback may arrive after
            // the fragment has gone, hence the attach check.
            FirebaseUtils.checkUser(securityCode.replace("\\s".toRegex(), "").trim()) {
                if (activity != null && isAdded) {
                    if (it) {
                        // A remote-config flag decides whether an interstitial comes first; both
                        // branches then run the same save steps.
                        if (RemoteConfigConstants.isInterOnRealTimeTrackingAddUser) {
                            AdmobInterstitial.showInterstitialForAddUser(
                                requireActivity(),
                                getString(R.string.add_user_btn_interstitial)
                            ) {
                                requireContext().savedDialog {
                                    // The name is stored as typed; only the code is cleaned, and
                                    // the avatar is the id AddTrackingUserFragment holds, with its
                                    // resource entry name as avatarName.
                                    val user = TrackingUser(
                                        securityCode.replace("\\s".toRegex(), "").trim(),
                                        name,
                                        userAvatar = AddTrackingUserFragment.selectedAvatar,
                                        avatarName = requireContext().resources.getResourceEntryName(
                                            AddTrackingUserFragment.selectedAvatar
                                        ),
                                        allowTracking = true
                                    )

                                    // After the insert completes, the allowed-user list is
                                    // reloaded 100 ms later on the main thread.
                                    trackingViewModel.insertUser(requireContext(), user) {
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            trackingViewModel.getAllowedUsers(requireContext())
                                        }, 100)
                                    }

                                    // Adds the cleaned code to the currently selected group.
                                    viewModel.addUserToGroup(
                                        requireContext(),
                                        securityCode.replace("\\s".toRegex(), "").trim()
                                    )
                                }
                            }
                        } else {
                            // Same save sequence as the interstitial branch, without the ad.
                            requireContext().savedDialog {
                                val user = TrackingUser(
                                    securityCode.replace("\\s".toRegex(), "").trim(),
                                    name,
                                    userAvatar = AddTrackingUserFragment.selectedAvatar,
                                    avatarName = requireContext().resources.getResourceEntryName(
                                        AddTrackingUserFragment.selectedAvatar
                                    ),
                                    allowTracking = true,
                                )

                                trackingViewModel.insertUser(requireContext(), user) {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        trackingViewModel.getAllowedUsers(requireContext())
                                    }, 100)
                                }

                                viewModel.addUserToGroup(
                                    requireContext(),
                                    securityCode.replace("\\s".toRegex(), "").trim()
                                )
                            }
                        }
                    } else {
                        // The code passed the character check but no remote user has it.
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.invalid_security_code),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        } else {
            // The code contains a character other than a letter, digit or space.
            Toast.makeText(
                requireContext(),
                getString(R.string.invalid_security_code),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * True if the input has any character outside ASCII letters, digits and space; an empty string
     * gives false.
     */
    private fun containsSpecialCharacter(input: String): Boolean {
        // The ^ inside the brackets matches any character not in the listed set.
        val regex = Regex("[^a-zA-Z0-9 ]")
        return regex.containsMatchIn(input)
    }

    /**
     * Offline shows the no-internet dialog and marks shouldRecreate; online may reopen the
     * add-user sheet after a scan.
     */
    override fun onResume() {
        super.onResume()

        // The dialog's positive choice opens Wi‑Fi settings, and any other choice opens data
        // roaming settings.
        if (!requireContext().isInternetAvailable()) {
            shouldRecreate = true
            noInternetDialog = requireContext().noInternetConnection {
                if (it) {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                } else {
                    startActivity(
                        Intent(Intent.ACTION_MAIN).setAction(Settings.ACTION_DATA_ROAMING_SETTINGS)
                    )
                }
            }
        } else {
            // Shows the sheet once when returning from the scanning screen, then clears the shared
            // flag so later resumes don't reopen it.
            if (!addUserInGroup.isShowing && RealTimeTrackerFragment.isFromScanningScreen) {
                addUserInGroup.show()
                RealTimeTrackerFragment.isFromScanningScreen = false
            }

            shouldRecreate = false
        }
    }

    /**
     * Dismisses the add-user sheet so it isn't left showing while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()

        if (addUserInGroup.isShowing) {
            addUserInGroup.dismiss()
        }
    }

    /**
     * When the ALLOW_MY_TRACKING preference is true, which is the default when unset, calls
     * TaskReceiver.onReceive directly on the main thread now and then every Constants.REQUEST_TIME
     * seconds.
     */
    private fun trackMe() {
        if (SharedPref.getBoolean("ALLOW_MY_TRACKING", true)) {
            val receiverIntent = Intent(requireContext(), TaskReceiver::class.java)
            handler = Handler(Looper.getMainLooper())

            // The runnable reschedules itself only while attached, so the loop ends once the
            // fragment detaches, even before onDestroy removes it.
            runnable = Runnable {
                if (activity != null && isAdded) {
                    TaskReceiver().onReceive(
                        requireContext(),
                        receiverIntent
                    )
                    // REQUEST_TIME is in seconds; for a value of 30 the next run is 30,000 ms
                    // later.
                    handler.postDelayed(runnable, Constants.REQUEST_TIME * 1000L)
                }
            }

            // Runs the first pass as soon as the main looper is free instead of waiting a full
            // interval.
            handler.post(runnable)
        }
    }

    /**
     * The dialog is dismissed based on a fresh isInternetAvailable check, not on the isConnected
     * argument.
     */
    override fun onConnectivityChanged(isConnected: Boolean) {
        if (activity != null && isAdded) {
            if (this::noInternetDialog.isInitialized && requireContext().isInternetAvailable()) {
                if (noInternetDialog.isShowing) {
                    noInternetDialog.dismiss()
                }
            }

            // The billing setup with the one in-app product runs on every connectivity callback
            // while attached.
            InAppPurchaseManager.initialize(requireContext())
            InAppPurchaseManager.setProductIds(
                listOf(
                    ProductIdModel(
                        "lifetime_purchase",
                            "inapp"
                    )
                )
            )
            InAppPurchaseManager.connectToGooglePlay(true)

            // Reloads allowed users once per process after reconnecting from an offline resume;
            // Constants.recreated is global, so other screens can affect it.
            if (isConnected && !Constants.recreated && shouldRecreate) {
                trackingViewModel.getAllowedUsers(requireContext())
                Constants.recreated = true
            }
        }
    }
}
