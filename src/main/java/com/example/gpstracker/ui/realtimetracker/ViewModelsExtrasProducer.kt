/*
 * Supplies ViewModel creation extras: an explicit producer wins, else the owner's default extras,
 * else CreationExtras.Empty; the lazy owner is resolved only when no producer is given.
 */
package com.example.gpstracker.ui.realtimetracker

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke() =
        extrasProducer?.invoke() ?:
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
}
