/*
 * Diffs MyOrderHistoryInfo lists for a ListAdapter: entries with equal id keep the same row, and
 * that row rebinds only when equals reports any difference between old and new.
 */
package com.teltatia.callmed.adapter

import androidx.recyclerview.widget.DiffUtil

import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryInfo

class ShippedOrderHistoryAdapterDiffCallBack : DiffUtil.ItemCallback<MyOrderHistoryInfo>() {
    override fun areItemsTheSame(oldItem: MyOrderHistoryInfo, newItem: MyOrderHistoryInfo): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MyOrderHistoryInfo, newItem: MyOrderHistoryInfo): Boolean =
        oldItem == newItem
}
