/*
 * Diffs dashboard button lists: buttons match by itemName, so two with equal names count as one
 * row, and a row rebinds when equals reports a difference.
 */
package com.teltatia.callmed.adapter

import androidx.recyclerview.widget.DiffUtil

import com.teltatia.callmed.model.DashboardButtons

class DashboardButtonsAdapterDiffCallBack : DiffUtil.ItemCallback<DashboardButtons>() {
    override fun areItemsTheSame(oldItem: DashboardButtons, newItem: DashboardButtons): Boolean =
        oldItem.itemName == newItem.itemName

    override fun areContentsTheSame(oldItem: DashboardButtons, newItem: DashboardButtons): Boolean =
        oldItem == newItem
}
