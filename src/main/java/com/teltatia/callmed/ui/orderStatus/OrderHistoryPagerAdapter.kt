/*
 * Feeds a ViewPager2 hosted by a parent fragment with pages drawn from a fixed list of fragments,
 * one page per entry.
 */
package com.teltatia.callmed.ui.orderStatus

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrderHistoryPagerAdapter(
    parentFragment: Fragment,
    private val mFragments: List<Fragment>,
) : FragmentStateAdapter(parentFragment) {

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position must be within 0 until list size, or list indexing throws
        // IndexOutOfBoundsException.
        return mFragments[position]
    }
}
