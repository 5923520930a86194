/*
 * Loads, seeds and updates stored battery services for observers of getAllServices. Each method
 * launches on Dispatchers.IO in viewModelScope and reaches the DAO through
 * AppDatabase.getDatabase, so results go out with postValue. An empty table falls back to the
 * BatteryServices defaults.
 */
package com.example.gpstracker.ui.batteryalert

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.gpstracker.data.BatteryServiceItem
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.ui.batteryalert.constantdata.BatteryServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatteryNotificationViewModel: ViewModel() {
    private val _getAllServices = MutableLiveData<List<BatteryServiceItem>>()
    val getAllServices: LiveData<List<BatteryServiceItem>> = _getAllServices

    fun getAllBatteryServices(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val services = AppDatabase.getDatabase(context).batteryServiceDao.getAllServices()
            if (services.isNotEmpty()) {
                _getAllServices.postValue(services)
            } else {
                // Nothing stored yet: publish the defaults and persist them
                _getAllServices.postValue(BatteryServices.listOfServices)
                // Each insert is a separate coroutine, so observers may receive the defaults
                // before the writes finish.
                BatteryServices.listOfServices.forEach {
                    createBatteryService(context, it)
                }
            }
        }
    }

    fun createBatteryService(context: Context, serviceItem: BatteryServiceItem) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getDatabase(context).batteryServiceDao.insertService(serviceItem)
        }
    }

    fun updateService(context: Context, isActive: Boolean, serviceType: String) {
        viewModelScope.launch (Dispatchers.IO) {
            AppDatabase.getDatabase(context).batteryServiceDao.updateServiceStatus(isActive, serviceType)
            // Reloading publishes the changed status to observers; it runs only after
            // updateServiceStatus has returned.
            getAllBatteryServices(context)
        }
    }
}
