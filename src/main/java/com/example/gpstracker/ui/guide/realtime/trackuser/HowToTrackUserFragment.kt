/*
 * A static guide page: it inflates its layout and returns the root to the pager. It has no
 * listeners and no state beyond the binding.
 */
package com.example.gpstracker.ui.guide.realtime.trackuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.gpstracker.databinding.FragmentHowToTrackUserBinding

/**
 * Track-a-user page of the real-time tracker guide pager (index 0).
 */
class HowToTrackUserFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroy, so the fragment does not keep its views after
     * that point.
     */
    private var _binding: FragmentHowToTrackUserBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The three steps are laid out in the layout itself; the page only inflates it.
        _binding = FragmentHowToTrackUserBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
