/*
 * Diffs inbox lists: messages with equal id keep their row, and a kept row rebinds only when
 * equals finds the old and new values differ.
 */
package com.teltatia.callmed.adapter

import androidx.recyclerview.widget.DiffUtil

import com.teltatia.callmed.network.response.inbox.InboxData

class InboxAdapterDiffCallBack : DiffUtil.ItemCallback<InboxData>() {
    override fun areItemsTheSame(oldItem: InboxData, newItem: InboxData): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: InboxData, newItem: InboxData): Boolean =
        oldItem == newItem
}
