/*
 * Runs reminder database work on the IO dispatcher inside viewModelScope, so it is cancelled when
 * the ViewModel is cleared. Reads publish through LiveData with postValue because they run off the
 * main thread. Insert and delete publish nothing, while updateReminder reloads the list
 * afterwards.
 */
package com.example.gpstracker.ui.locationreminder

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.gpstracker.data.LocationReminder
import com.example.gpstracker.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationReminderViewModel : ViewModel() {

    private var _allReminders = MutableLiveData<List<LocationReminder>>()
    val allReminders: LiveData<List<LocationReminder>> = _allReminders

    private var _selectedReminder = MutableLiveData<LocationReminder?>()
    val selectedReminder: LiveData<LocationReminder?> = _selectedReminder

    fun insertReminder(context: Context, locationReminder: LocationReminder) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getDatabase(context).locationReminderDao.insertReminder(locationReminder)
        }
    }

    fun getAllReminders(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val reminders = AppDatabase.getDatabase(context).locationReminderDao.getAllReminders()
            if (reminders.isNotEmpty()) {
                // Ascending by reminderId, so ids 3, 1, 2 are posted as 1, 2, 3.
                val sortedReminders = reminders.sortedBy { it.reminderId }
                _allReminders.postValue(sortedReminders)
            } else {
                // An empty result still posts, so observers see a cleared list instead of the
                // previous one.
                _allReminders.postValue(emptyList())
            }
        }
    }

    fun getReminder(context: Context, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val reminder = AppDatabase.getDatabase(context).locationReminderDao.getReminder(id)
            _selectedReminder.postValue(reminder)
        }
    }

    fun deleteReminder(context: Context, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The list LiveData is not refreshed here; observers keep the old list until
            // getAllReminders runs again.
            AppDatabase.getDatabase(context).locationReminderDao.deleteReminder(id)
        }
    }

    fun updateReminder(context: Context, isAllow: Boolean, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getDatabase(context).locationReminderDao.updateReminder(isAllow, id)
            delay(500) // Wait half a second before reloading the list
            // This launches a separate coroutine and returns at once, so the reload finishes after
            // this block ends.
            getAllReminders(context)
        }
    }

}
