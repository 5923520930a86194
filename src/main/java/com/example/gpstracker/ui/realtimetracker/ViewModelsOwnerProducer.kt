/*
 * Forwards every invoke call to the given owner producer through Kotlin delegation.
 */
package com.example.gpstracker.ui.realtimetracker

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by ownerProducer
