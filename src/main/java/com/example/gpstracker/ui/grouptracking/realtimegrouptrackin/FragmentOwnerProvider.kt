/*
 * Casts whatever the producer returns to ViewModelStoreOwner; a result that is not an owner throws
 * ClassCastException on invoke.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin

import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
