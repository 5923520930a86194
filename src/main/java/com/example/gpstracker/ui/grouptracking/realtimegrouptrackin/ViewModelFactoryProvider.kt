/*
 * Picks the ViewModel factory: the lazy owner's default factory if it has one, else the fragment's
 * own default factory.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * An owner that does not implement HasDefaultViewModelProviderFactory yields null here, and
     * the elvis then uses the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        else null)
            ?: fragment.defaultViewModelProviderFactory
}
