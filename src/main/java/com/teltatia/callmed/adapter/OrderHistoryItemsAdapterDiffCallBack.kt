/*
 * Diffs order-history lists for a ListAdapter: entries with the same id are treated as one row,
 * which is redrawn only when equals reports the old and new entries differ.
 */
package com.teltatia.callmed.adapter

import androidx.recyclerview.widget.DiffUtil

import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryData

class OrderHistoryItemsAdapterDiffCallBack : DiffUtil.ItemCallback<MyOrderHistoryData>() {
    override fun areItemsTheSame(oldItem: MyOrderHistoryData, newItem: MyOrderHistoryData): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MyOrderHistoryData, newItem: MyOrderHistoryData): Boolean =
        oldItem == newItem
}
