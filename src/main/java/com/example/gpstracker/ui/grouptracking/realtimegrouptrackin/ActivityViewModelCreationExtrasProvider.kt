/*
 * Gives ViewModel creation extras from the given producer or, if there is none, from the host
 * activity, which requireActivity needs attached.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
