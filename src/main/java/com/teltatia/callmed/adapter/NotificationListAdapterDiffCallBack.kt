/*
 * Diffs notification lists for a ListAdapter: notifications with the same id stay one row, and
 * that row is rebound only when equals reports its contents changed.
 */
package com.teltatia.callmed.adapter

import androidx.recyclerview.widget.DiffUtil

import com.teltatia.callmed.network.response.notification.NotificationData

class NotificationListAdapterDiffCallBack : DiffUtil.ItemCallback<NotificationData>() {
    override fun areItemsTheSame(oldItem: NotificationData, newItem: NotificationData): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NotificationData, newItem: NotificationData): Boolean =
        oldItem == newItem
}
