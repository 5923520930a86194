/*
 * Pages a fixed list of fragment instances in a ViewPager2, one page per list entry in list order.
 */
package com.example.gpstracker.ui.onboarding.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    private val fragments:List<Fragment>, fragmentManager: FragmentManager,lifecycle: Lifecycle,
    ):FragmentStateAdapter(fragmentManager,lifecycle) {
    override fun getItemCount(): Int = fragments.size


    /**
     * Position must lie in 0 until the list size.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
