/*
 * Returns the store of the lazily resolved owner, resolving that owner on the first call.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
