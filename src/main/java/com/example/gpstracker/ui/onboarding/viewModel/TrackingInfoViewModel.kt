/*
 * Holds the onboarding tracking options with their selection state, seeded from ConstantData; each
 * selectItem call publishes a new list in which the tapped option is toggled.
 */
package com.example.gpstracker.ui.onboarding.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.gpstracker.data.UserOptionToTrack
import com.example.gpstracker.utils.ConstantData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackingInfoViewModel:ViewModel() {
    private var _userTrackingInfo:MutableLiveData<List<UserOptionToTrack>> = MutableLiveData<List<UserOptionToTrack>>()
    val userTrackingOption:LiveData<List<UserOptionToTrack>> = _userTrackingInfo

    init {
        _userTrackingInfo.value = ConstantData.userOptionToTrack
    }
    fun selectItem(item:UserOptionToTrack){
        viewModelScope.launch(Dispatchers.IO) {
            // Toggle the clicked option; the other options keep their selection
            val updatedList=_userTrackingInfo.value!!.map {userOptionTrack->
                    if (userOptionTrack.title == item.title){
                        // Entries are matched by title, so every one sharing the tapped title
                        // flips, e.g. selected becomes unselected.
                        userOptionTrack.copy(isSelected = !userOptionTrack.isSelected)
                    }else{
                        userOptionTrack.copy()
                    }
            }
            // This runs on an IO thread, so postValue hands the list over to the main thread.
            _userTrackingInfo.postValue(updatedList)
        }
    }
}
