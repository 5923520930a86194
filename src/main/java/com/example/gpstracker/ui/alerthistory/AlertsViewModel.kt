/*
 * Loads every stored alert item from the app database on the IO dispatcher and exposes the list to
 * the UI as read-only LiveData.
 */
package com.example.gpstracker.ui.alerthistory

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.gpstracker.data.AlertItem
import com.example.gpstracker.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlertsViewModel : ViewModel() {

    private val _allAlerts = MutableLiveData<List<AlertItem>>()
    val allAlerts: LiveData<List<AlertItem>> = _allAlerts


    /**
     * Function to get all alert history
     * */
    fun getAllAlertsHistory(context: Context) {
        // The database query runs on Dispatchers.IO, off the main thread; postValue is used
        // because setValue is allowed only on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val allAlerts =
                AppDatabase.getDatabase(context).alertHistoryDao.getAllAlert()
            // An empty result is not posted, so allAlerts keeps its previous value, or none on the
            // first load.
            if (allAlerts.isNotEmpty()) {
                _allAlerts.postValue(allAlerts)
            }
        }

    }
}
