/*
 * Defines the fixed set of place categories offered on the nearby-places screen. Each entry is
 * built from a string resource, a drawable resource and an upper-case key. NearByPlacesFragment
 * hands this list to its adapter, which interleaves ads into it before display.
 */
package com.example.gpstracker.ui.nearbyplaces

import com.example.gpstracker.R
import com.example.gpstracker.data.NearbyPlace

object NearByPlacesData {

    /**
     * Entries reach the grid in this order, with ads placed between them by the adapter's
     * insertAdsAtInterval.
     */
    val list = listOf(
        NearbyPlace(R.string.airport, R.drawable.ic_aeroplane, "AIRPORT"),
        NearbyPlace(R.string.railway, R.drawable.ic_rail_gaddii, "RAILWAY"),
        NearbyPlace(R.string.bank, R.drawable.ic_bank, "BANK"),
        NearbyPlace(R.string.ATM, R.drawable.ic_atm, "ATM"),
        NearbyPlace(R.string.masjid, R.drawable.ic_masjid, "MASJID"),
        NearbyPlace(R.string.hospital, R.drawable.ic_hospital, "HOSPITAL"),
        NearbyPlace(R.string.gas_station, R.drawable.ic_gas_stations, "GAS_STATION"),
        NearbyPlace(R.string.cafe, R.drawable.ic_cafe, "CAFE"),
        NearbyPlace(R.string.hotel, R.drawable.ic_hotel, "HOTEL"),
        NearbyPlace(R.string.school, R.drawable.ic_school, "SCHOOL"),
        NearbyPlace(R.string.pharmacy, R.drawable.ic_pharmacy, "PHARMACY"),
        NearbyPlace(R.string.park, R.drawable.ic_park, "PARK"),
        NearbyPlace(R.string.cinema, R.drawable.ic_cinema, "CINEMA"),
        NearbyPlace(R.string.church, R.drawable.ic_church, "CHURCH"),

    )
}
