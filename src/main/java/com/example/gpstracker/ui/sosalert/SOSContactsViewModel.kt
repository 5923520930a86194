/*
 * Loads, adds and deletes SOS contacts through the database's contact DAO on the IO dispatcher,
 * and publishes the current list through sosContactList. Insert and delete both reload the whole
 * list afterwards, so observers receive a full list each time rather than single changes. Values
 * are sent with postValue because the work runs off the main thread.
 */
package com.example.gpstracker.ui.sosalert

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.gpstracker.data.SOSContact
import com.example.gpstracker.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SOSContactsViewModel : ViewModel() {

    /**
     * Written only inside this class; the UI observes it through the read-only sosContactList.
     */
    private val _sosContactList: MutableLiveData<List<SOSContact>> = MutableLiveData()
    val sosContactList: LiveData<List<SOSContact>> = _sosContactList

    fun getAllContacts(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = AppDatabase.getDatabase(context).sosContactDao
            val contactList = dao.getAllContactList()

            // An empty result is posted too, so observers are still told when the last contact is
            // gone.
            if (contactList.isNotEmpty()) {
                _sosContactList.postValue(contactList)
            } else {

                _sosContactList.postValue(emptyList())
            }
        }
    }

    /**
     * Reloads sosContactList once the contact is stored, so the new contact appears.
     */
    fun insertSosContact(context: Context, contact: SOSContact) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getDatabase(context).sosContactDao.insertContact(
                contact
            )
            // This launches a new coroutine in viewModelScope; the reload starts only after the
            // insert call has returned.
            getAllContacts(context)
        }
    }

    fun deleteContact(context: Context, contact: SOSContact) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the id is passed, so the row is removed by id alone.
            AppDatabase.getDatabase(context).sosContactDao.deleteContact(
                contact.id
            )
            // Reload so observers see the list without the deleted contact
            getAllContacts(context)
        }
    }
}
