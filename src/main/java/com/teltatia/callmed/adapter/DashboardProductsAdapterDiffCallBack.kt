/*
 * Diffs ItemInfo lists: rows match by id, and data-class equality makes a matched row rebind when
 * its name, image or sellingPrice changes.
 */
package com.teltatia.callmed.adapter

import androidx.recyclerview.widget.DiffUtil

import com.teltatia.callmed.network.response.itemList.ItemInfo

class DashboardProductsAdapterDiffCallBack : DiffUtil.ItemCallback<ItemInfo>() {
    override fun areItemsTheSame(oldItem: ItemInfo, newItem: ItemInfo): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ItemInfo, newItem: ItemInfo): Boolean =
        oldItem == newItem
}
