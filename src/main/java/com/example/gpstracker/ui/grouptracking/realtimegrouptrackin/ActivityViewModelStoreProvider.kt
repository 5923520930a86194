/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it are shared with
 * that activity.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
