/*
 * Holds the country list and the selected country as StateFlows, and publishes a located point as
 * LiveData. locateNumber takes the selected country's name and downloads a GeoJSON feature
 * collection on the IO dispatcher. It reads the matching feature's outer rings as (lat, lng)
 * pairs, then draws random points in their bounding box until one falls inside a ring. A hit is
 * posted to numberLocation and the callback gets true on the main thread; a download, parse or
 * sampling failure gives false.
 */
package com.example.gpstracker.ui.numberlocator

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.gpstracker.R
import com.example.gpstracker.data.Country
import com.example.gpstracker.utils.ConstantData
import com.example.gpstracker.utils.SharedPref
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class NumberLocatorViewModel : ViewModel() {

    private val _countriesDirectories = MutableStateFlow(listOf<Country>())
    val countriesDirectory : StateFlow<List<Country>> = _countriesDirectories

    /**
     * The selection starts with a United States entry, so locateNumber has a country name even if
     * selectCountry is never called.
     */
    private val _selectedCountry = MutableStateFlow(Country(R.drawable.ic_united_states, "US", "United States", "+1"))
    val selectedCountry : StateFlow<Country> = _selectedCountry

    /**
     * Set with postValue because locateNumber writes it from an IO thread.
     */
    private val _numberLocation = MutableLiveData<LatLng>()
    val numberLocation : LiveData<LatLng> = _numberLocation

    init {
       initData()
    }

    private fun initData(){
        viewModelScope.launch {
            _countriesDirectories.value = ConstantData.countries
        }
    }

    //    Select Country
    fun selectCountry(country: Country){
        viewModelScope.launch {
            _selectedCountry.value = country
        }
    }

//    Get GeoJson
    private suspend fun getAllGeoJson(countryName: String): List<List<Pair<Double, Double>>>? {
        // Any exception from the network call or JSON parsing is logged and becomes null, which
        // locateNumber reports as false.
        try {
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(SharedPref.getString("GEOJSON_URL", "https://r2.datahub.io/clvyjaryy0000la0cxieg4o8o/main/raw/data/countries.geojson"))
                .build()
            // execute() blocks the calling thread, which is why locateNumber calls this on
            // Dispatchers.IO.
            val response = client.newCall(request).execute()
            val json = response.body?.string() ?: return null

            val featuresArray = JSONObject(json).getJSONArray("features")
            // This first pass decides whether substring matching is allowed below. For example,
            // with "Niger" present exactly, a feature named "Nigeria" is skipped even though it
            // contains the text.
            val hasExactName = (0 until featuresArray.length()).any {
                featuresArray.getJSONObject(it).optJSONObject("properties")
                    ?.optString("name").equals(countryName, ignoreCase = true)
            }
            for (i in 0 until featuresArray.length()) {

                val feature = featuresArray.getJSONObject(i)
                val properties = feature.getJSONObject("properties")
                val name = properties.optString("name")
                // An exact name match is used when one exists. Otherwise this is a substring match
                // that returns the first feature found.
                if (name.equals(countryName, ignoreCase = true) ||
                    (!hasExactName && name.contains(countryName, ignoreCase = true))){

                    val geometry = feature.getJSONObject("geometry")
                    val geometryType = geometry.getString("type")

                    val allPolygons = mutableListOf<List<Pair<Double, Double>>>()

                    // Only Polygon and MultiPolygon are read, and any other geometry type returns
                    // an empty list. Index 0 of each polygon is its outer ring, so holes at later
                    // indices are ignored.
                    when (geometryType) {
                        "Polygon" -> {
                            val polygonArray = geometry.getJSONArray("coordinates").getJSONArray(0)
                            val polygon = mutableListOf<Pair<Double, Double>>()
                            for (j in 0 until polygonArray.length()) {
                                val coordinate = polygonArray.getJSONArray(j)
                                // GeoJSON positions are [longitude, latitude], so each pair is
                                // stored swapped as (lat, lng), the order isPointInPolygon and
                                // LatLng use.
                                val lng = coordinate.getDouble(0)
                                val lat = coordinate.getDouble(1)
                                polygon.add(Pair(lat, lng))
                            }
                            allPolygons.add(polygon)
                        }
                        "MultiPolygon" -> {
                            val multiPolygonArray = geometry.getJSONArray("coordinates")
                            for (k in 0 until multiPolygonArray.length()) {
                                val polygonArray = multiPolygonArray.getJSONArray(k).getJSONArray(0)
                                val polygon = mutableListOf<Pair<Double, Double>>()
                                for (j in 0 until polygonArray.length()) {
                                    val coordinate = polygonArray.getJSONArray(j)
                                    val lng = coordinate.getDouble(0)
                                    val lat = coordinate.getDouble(1)
                                    polygon.add(Pair(lat, lng))
                                }
                                allPolygons.add(polygon)
                            }
                        }
                    }

                    // Returns on the first matching feature. If nothing matches, the loop ends and
                    // null is returned.
                    return allPolygons
                }
            }
        }catch (e: Exception){
            Log.d("checkCurrentValue", e.message.toString())
        }
        return null
    }

//    Ray casting point-in-polygon test
    private fun isPointInPolygon(lat: Double, lng: Double, polygon: List<Pair<Double, Double>>): Boolean {
        // Each edge from vertex j to i that straddles the line at lng, and crosses it at a
        // latitude above lat, flips isInside, so an odd count means inside. j starts at the last
        // vertex so the closing edge is counted. Example: in the square (0,0),(0,2),(2,2),(2,0),
        // the point (1,1) meets only edge (2,2)-(2,0), crossing at 2 > 1, so the result is true.
        var isInside = false
        var j = polygon.size - 1
        for (i in polygon.indices) {
            val xi = polygon[i].first
            val yi = polygon[i].second
            val xj = polygon[j].first
            val yj = polygon[j].second

            // The straddle check also guarantees yj differs from yi before the division.
            val intersect = ((yi > lng) != (yj > lng)) &&
                    (lat < (xj - xi) * (lng - yi) / (yj - yi) + xi)
            if (intersect) isInside = !isInside
            j = i
        }
        return isInside
    }

    private fun getRandomLocationInPolygon(polygons: List<List<Pair<Double, Double>>>): Pair<Double, Double>? {
        // The bounding box spans the vertices of every ring together.
        val randomPolygons = polygons.flatten()
        val minLat = randomPolygons.minOf { it.first }
        val maxLat = randomPolygons.maxOf { it.first }
        val minLng = randomPolygons.minOf { it.second }
        val maxLng = randomPolygons.maxOf { it.second }

        // Each sample is uniform in the box and tested against every ring, and the first hit is
        // returned. If all 1001 samples miss, the result is null.
        repeat(1001) {
            val lat = Math.random() * (maxLat - minLat) + minLat
            val lng = Math.random() * (maxLng - minLng) + minLng
            polygons.forEach { polygon ->
                if (isPointInPolygon(lat, lng, polygon)) {
                    return lat to lng
                }
            }

        }
        return null
    }

    //    locateNumber
    fun locateNumber(located: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The country is read when the call is made, so a later selectCountry does not affect
            // a search already running.
            val countryName = selectedCountry.value.countryName
            val polyGons = getAllGeoJson(countryName)
            if (polyGons == null){
                withContext(Dispatchers.Main){
                    located(false)
                }
                return@launch
            }
            val latLng = if(polyGons != null) {
                getRandomLocationInPolygon(polyGons)
            }else {
                null
            }
            if (latLng != null){
                // The callback is switched to the main thread, while the location goes through
                // LiveData.
                _numberLocation.postValue(LatLng(latLng.first, latLng.second))
                withContext(Dispatchers.Main){
                    located(true)
                }
            }else{
                withContext(Dispatchers.Main){
                    located(false)
                }
            }
        }
    }
}
