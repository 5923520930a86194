/*
 * Loads saved user zones from the app database on the IO dispatcher and publishes them through
 * allZones. deleteZone removes one zone by zoneId and then reloads, so observers get the full list
 * again.
 */
package com.example.gpstracker.ui.zonealert

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.gpstracker.data.types.UserZones
import com.example.gpstracker.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZonesViewModel: ViewModel() {


    private var _allZones = MutableLiveData<List<UserZones>>()
    val allZones : LiveData<List<UserZones>> = _allZones

    fun getAllZones(context: Context ){
        viewModelScope.launch(Dispatchers.IO) {
            val allZone = AppDatabase.getDatabase(context).userZoneDao.getAllZones()
            if (allZone.isNotEmpty()) {
                // postValue is used because this runs off the main thread. Both branches post a
                // list, so observers get an empty list rather than nothing.
                _allZones.postValue(allZone)
            } else {
                _allZones.postValue(emptyList())
            }
        }
    }

    fun deleteZone(context: Context, zone: UserZones) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getDatabase(context).userZoneDao
                .deleteZone(zone.zoneId)
            getAllZones(context = context)
        }

    }

}
