/*
 * Returns the fragment it was built with on every call.
 */
package com.example.gpstracker.ui.grouptracking.realtimegrouptrackin

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
