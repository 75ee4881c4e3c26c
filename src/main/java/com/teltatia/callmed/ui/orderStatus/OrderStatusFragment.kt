/*
 * Shows order history in five status tabs, each a ViewPager2 page holding its own history
 * fragment. onViewCreated sets the pager adapter from mFragments, then a TabLayoutMediator titles
 * each tab from tabList by position, so both lists must keep matching order and length.
 */
package com.teltatia.callmed.ui.orderStatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.teltatia.callmed.R
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.utils.ScopedFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein

const val NEW = "New"
const val PENDING = "Approved"
const val SHIPPED = "Shipped"
const val DELIVERED = "Delivered"
const val REJECTED = "Rejected"

class OrderStatusFragment : ScopedFragment(), KodeinAware {
    override val kodein by closestKodein()

    /**
     * Indexed by pager position, so entry i labels mFragments[i]; the third tab, SHIPPED, shows
     * the page given code 3.
     */
    private val tabList = arrayListOf(NEW, PENDING, SHIPPED, DELIVERED, REJECTED)

    // Each page gets the order status code it lists
    private val mFragments: List<Fragment> = listOf(
        NewHistoryFragment(0),
        PendingHistoryFragment(2),
        ShippedHistoryFragment(3),
        DeliveredHistoryFragment(4),
        RejectedHistoryFragment(1)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_order_status, container, false)
    }

    /**
     * The casts assume the host is MainActivity; any other host throws ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).initToolbarVisibility(View.VISIBLE)
        (requireActivity() as MainActivity).lockDrawer()

        requireView().findViewById<ViewPager2>(R.id.vp_order_status).adapter =
            OrderHistoryPagerAdapter(this, mFragments)

        // Runs after the adapter is set, since attach() throws if the pager has none.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabs),
            requireView().findViewById<ViewPager2>(R.id.vp_order_status)
        ) { tab, position ->
            tab.text = tabList[position]
        }.attach()
    }
}
