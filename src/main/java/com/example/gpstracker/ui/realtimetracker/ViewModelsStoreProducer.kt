/*
 * Yields the owner's ViewModelStore, resolving the lazy owner delegate on the first call.
 */
package com.example.gpstracker.ui.realtimetracker

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
