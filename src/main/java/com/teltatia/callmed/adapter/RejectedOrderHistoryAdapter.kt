/*
 * Lists rejected order-history entries as one card per MyOrderHistoryInfo and opens the detail
 * screen when a card is tapped. ListAdapter holds the list and compares submitted lists through
 * RejectedOrderHistoryAdapterDiffCallBack. onCreateViewHolder inflates item_history through
 * ViewHolder.from, and onBindViewHolder fills the card, tints it and attaches the tap handler. A
 * tap sends the list type "Rejected", the order id and the creation date to
 * detailedHistoryFragment through the view's NavController.
 */
package com.teltatia.callmed.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryInfo
import com.teltatia.callmed.ui.order.ORDER_DATE
import com.teltatia.callmed.ui.order.ORDER_ID
import com.teltatia.callmed.utils.AppUtils
import com.teltatia.callmed.utils.getFormattedPriceString
import com.google.android.material.card.MaterialCardView

class RejectedOrderHistoryAdapter :
    ListAdapter<MyOrderHistoryInfo, RejectedOrderHistoryAdapter.ViewHolder>(RejectedOrderHistoryAdapterDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Only position 0 gets the faded rejected colour. The else branch resets recycled cards,
        // which could otherwise keep that colour when rebound lower in the list.
        if (position == 0) {
            holder.highlightFirstOrder(true)
        } else {
            holder.highlightFirstOrder(false)
        }
        holder.itemView.setOnClickListener {
            // Ignore repeated taps within 300 ms
            val tempTime = System.currentTimeMillis()
            // mLastClickTime starts at 0, so the first tap always passes. A tap closer than
            // CLICK_TIME_INTERVAL to the last accepted one is dropped without updating the time.
            if (tempTime - holder.mLastClickTime < CLICK_TIME_INTERVAL) {
                return@setOnClickListener
            } else {
                holder.mLastClickTime = tempTime
            }
            val bundle = Bundle()
            bundle.putString("LIST_TYPE", "Rejected")
            // The item is read through adapterPosition at tap time, not the position captured at
            // bind, because the list may have changed since the listener was set.
            bundle.putString(ORDER_ID, getItem(holder.adapterPosition).id.toString())
            bundle.putString(ORDER_DATE, getItem(holder.adapterPosition).createdAt)
            it.findNavController().navigate(R.id.detailedHistoryFragment, bundle)
        }
    }

    class ViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
        private val orderID: AppCompatTextView = view.findViewById(R.id.tv_order_no)
        private val shipping: AppCompatTextView = view.findViewById(R.id.tv_shipping_address)
        private val total: AppCompatTextView = view.findViewById(R.id.tv_amount)
        private val date: AppCompatTextView = view.findViewById(R.id.tv_date)
        private val status: AppCompatTextView = view.findViewById(R.id.tv_status)
        private val rootView: MaterialCardView = view.findViewById(R.id.card_root)
        /**
         * Only the click listener writes this. It belongs to the holder, so it carries over when
         * the holder is rebound to another order.
         */
        var mLastClickTime: Long = 0

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.item_history, parent, false)
                return ViewHolder(view)
            }
        }

        fun highlightFirstOrder(isLatestOrder: Boolean) {
            if (isLatestOrder) {
                rootView.setCardBackgroundColor(itemView.resources.getColor(R.color.colorRejectedFaded))
            } else {
                rootView.setCardBackgroundColor(itemView.resources.getColor(R.color.white))
            }
        }

        fun bind(item: MyOrderHistoryInfo) {
            orderID.text = "Order Id: ${item.id}"
            shipping.text = "Shipping Address: ${item.shippingAddress}"
            // Cleared first, so a recycled card never shows the previous order's amount when this
            // order lacks a price or VAT.
            total.text = ""
            if (item.totalPrice != null && item.vat != null) {
                // The amount shown excludes VAT. For example, a total of 1130 with VAT of 130 is
                // shown as 1000, formatted by getFormattedPriceString.
                val totalPrice = item.totalPrice.toDouble() - item.vat.toDouble()
                total.text = "Amount: NPR.${getFormattedPriceString(totalPrice)}"
            }
            // A missing creation date becomes "-" before conversion, so convertISOTimeToDate
            // always gets a non-null string.
            date.text = AppUtils.convertISOTimeToDate(item.createdAt ?: "-").toString()
            status.text = "Rejected"
            status.setTextColor(status.resources.getColor(R.color.colorRejected))
        }
    }
}
