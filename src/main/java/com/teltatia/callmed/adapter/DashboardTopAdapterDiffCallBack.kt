/*
 * Diffs DashboardTop lists for a ListAdapter: entries that share an id are the same row, which is
 * redrawn only when equals reports different contents.
 */
package com.teltatia.callmed.adapter

import androidx.recyclerview.widget.DiffUtil

import com.teltatia.callmed.model.DashboardTop

class DashboardTopAdapterDiffCallBack : DiffUtil.ItemCallback<DashboardTop>() {
    override fun areItemsTheSame(oldItem: DashboardTop, newItem: DashboardTop): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DashboardTop, newItem: DashboardTop): Boolean =
        oldItem == newItem
}
