/*
 * Diffs frequent-item lists for a ListAdapter: entries with the same itemId are one row, and
 * data-class equality over itemId, title, image and price decides whether that row rebinds.
 */
package com.teltatia.callmed.adapter

import androidx.recyclerview.widget.DiffUtil

import com.teltatia.callmed.network.response.itemList.FrequentItemInfo

class DashboardFrequentProductsAdapterDiffCallBack : DiffUtil.ItemCallback<FrequentItemInfo>() {
    override fun areItemsTheSame(oldItem: FrequentItemInfo, newItem: FrequentItemInfo): Boolean =
        oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: FrequentItemInfo, newItem: FrequentItemInfo): Boolean =
        oldItem == newItem
}
