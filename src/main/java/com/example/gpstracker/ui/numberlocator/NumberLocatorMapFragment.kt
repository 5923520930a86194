/*
 * Shows one phone-number location on a Google map inside a fragment whose layout holds a child
 * SupportMapFragment. onCreateView inflates the binding, requests the map asynchronously and wires
 * the top bar. Once onMapReady gets the map, it applies the saved map type and only then starts
 * observing the shared view model's numberLocation. Each update waits briefly, then replaces every
 * marker with a single pin and animates the camera to it.
 */
package com.example.gpstracker.ui.numberlocator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.data.types.MapType
import com.example.gpstracker.databinding.FragmentNumberLocatorMapBinding
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.setSafeOnClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NumberLocatorMapFragment : Fragment(), OnMapReadyCallback {
    private var _binding: FragmentNumberLocatorMapBinding? = null
    /**
     * Throws NullPointerException while _binding is null, that is before onCreateView or after
     * onDestroy.
     */
    private val binding get() = _binding!!
    /**
     * Scoped with activityViewModels, so all fragments of the host activity share this instance.
     */
    private val viewModel: NumberLocatorViewModel by activityViewModels()
    private lateinit var mMap : GoogleMap
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNumberLocatorMapBinding.inflate(layoutInflater, container, false)
        lifecycleScope.launch {
            // The cast throws if the child map fragment is missing from the layout.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                (childFragmentManager.findFragmentById(R.id.map_phone_number_location)
                        as SupportMapFragment)
                    .getMapAsync(this@NumberLocatorMapFragment)
            }
        }
        initUi()
        return binding.root
    }

    private fun initUi() = binding.run {
        topBar.tvTitle.text = getString(R.string.number_locator)
        topBar.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun observer() {
        viewModel.numberLocation.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Each emission gets its own coroutine on the fragment's scope and pauses 200 ms
                // before touching the map.
                delay(200)
                updateUserLocation(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onMapReady(map: GoogleMap) {
        mMap = map
        // valueOf throws IllegalArgumentException if the stored string is not a MapType constant
        // name; with nothing stored, NORMAL applies.
        when (MapType.valueOf(SharedPref.getString("MAP_TYPE", "NORMAL"))) {
            MapType.NORMAL -> mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            MapType.TERRAIN ->{
                mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
                // TERRAIN is the only case that also turns on the traffic layer.
                mMap.isTrafficEnabled = true
            }
            MapType.SATELLITE -> mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            MapType.HYBRID -> mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
        map.setMapColorScheme(0)
        // Registered here rather than in onCreateView so that no update reaches updateUserLocation
        // before the lateinit mMap is assigned.
        observer()
    }

    internal fun updateUserLocation(latLng: LatLng) {
        // The delayed coroutine may resume after detachment; without this check, requireContext in
        // bitmapFromVector would throw.
        if (!isAdded || activity == null) return
        // Clearing first keeps exactly one pin on the map.
        mMap.clear()
        mMap.addMarker( MarkerOptions().position(latLng).icon(bitmapFromVector(R.drawable.ic_user_pin_1)))
        val cameraPosition = CameraPosition.Builder().target(latLng).zoom(12f).build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }
    private fun bitmapFromVector(vectorResId: Int): BitmapDescriptor {
        // The !! throws if the resource id resolves to no drawable.
        val drawable = ContextCompat.getDrawable(requireContext(), vectorResId)!!
        // Bounds must be set before draw, or nothing is rendered; the bitmap uses the same
        // intrinsic width and height.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
