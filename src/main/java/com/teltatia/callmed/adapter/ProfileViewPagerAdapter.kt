/*
 * Supplies a ViewPager with the fragments from the given list, in list order. The first two pages
 * get the tab titles "Profile" and "KYC", and any later page gets no title.
 */
package com.teltatia.callmed.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ProfileViewPagerAdapter(
    fm: FragmentManager,
    private val mFragments: ArrayList<Fragment>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Profile"
            1 -> "KYC"
            else -> null
        }
    }
}
