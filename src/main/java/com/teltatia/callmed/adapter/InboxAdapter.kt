/*
 * Lists inbox messages in a RecyclerView and shows each one's subject and message next to a fixed
 * mail icon. The list is diffed by the ListAdapter base class with InboxAdapterDiffCallBack.
 * onCreateViewHolder stores the parent's context and builds holders through ViewHolder.from.
 * onBindViewHolder binds the item and tints only the card at position 0. Rows have no click
 * handling.
 */
package com.teltatia.callmed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.inbox.InboxData
import com.teltatia.callmed.utils.loadImage
import com.google.android.material.card.MaterialCardView
import kotlinx.android.synthetic.main.item_notification_list.view.*

class InboxAdapter :
    ListAdapter<InboxData, InboxAdapter.ViewHolder>(InboxAdapterDiffCallBack()) {

    // This is assigned on every onCreateViewHolder call, so reading it before the first holder is
    // created throws UninitializedPropertyAccessException.
    private lateinit var context : Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))

        // Both branches set a color because recycled holders would otherwise keep the first-row
        // tint.
        if(position == 0){
            holder.highlightFirstOrder(true)
        } else {
            holder.highlightFirstOrder(false)
        }

    }

    class ViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

        private val mTitle: AppCompatTextView = view.tv_title
        private val mMessage: AppCompatTextView = view.tv_message
        private val mTime: AppCompatTextView = view.tv_time
        private val rootView : MaterialCardView = view.card_root
        private val image : AppCompatImageView = view.iv_bell

        fun highlightFirstOrder(status : Boolean){
            if(status){
                rootView.setCardBackgroundColor(itemView.resources.getColor(R.color.colorDeliveredFaded))
            } else {
                rootView.setCardBackgroundColor(itemView.resources.getColor(R.color.white))
            }
        }

        /**
         * The subject and message are set on every bind, and every row gets the same ic_email
         * drawable through loadImage whatever the item holds.
         */
        fun bind(item: InboxData) {
            mMessage.text = item.message
            mTitle.text = item.subject
            image.loadImage(itemView.resources.getDrawable(R.drawable.ic_email))
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val view = layoutInflater.inflate(R.layout.item_notification_list, parent, false)
                return ViewHolder(view)
            }
        }
    }
}
