/*
 * Shows pending order history entries as cards in a RecyclerView and opens a detail screen when
 * one is tapped. The ListAdapter compares incoming lists with the diff callback and creates
 * holders through ViewHolder.from, which inflates the card layout. Each bind fills the holder's
 * text fields from one MyOrderHistoryInfo, tints the card for position 0 only, and installs a
 * click listener that navigates with the order's id and creation time.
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

class PendingOrderHistoryAdapter :
    ListAdapter<MyOrderHistoryInfo, PendingOrderHistoryAdapter.ViewHolder>(
        PendingOrderHistoryAdapterDiffCallBack()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
        // Both branches are needed because holders are recycled: without the reset, a holder that
        // once showed position 0 would keep the faded tint at other positions.
        if (position == 0) {
            holder.highlightFirstOrder(true)
        } else {
            holder.highlightFirstOrder(false)
        }
        holder.itemView.setOnClickListener { v: View ->
            // ignore clicks within 300 ms of the previous one
            val currentTime = System.currentTimeMillis()
            if (currentTime - holder.mLastClickTime < CLICK_TIME_INTERVAL) {
                return@setOnClickListener
            }
            holder.mLastClickTime = currentTime


            val bundle = Bundle()
            bundle.putString("LIST_TYPE", "Approved")
            // Reads the item through adapterPosition at click time rather than the bound position,
            // so it follows the row's current place after list updates.
            bundle.putString(ORDER_ID, getItem(holder.adapterPosition).id.toString())
            bundle.putString(ORDER_DATE, getItem(holder.adapterPosition).createdAt)


            v.findNavController().navigate(R.id.detailedHistoryFragment, bundle)
        }
    }

    class ViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
        private val orderID: AppCompatTextView = view.findViewById(R.id.tv_order_id)
        private val shipping: AppCompatTextView = view.findViewById(R.id.tv_shipping_address)
        private val total: AppCompatTextView = view.findViewById(R.id.tv_total_amount)
        private val date: AppCompatTextView = view.findViewById(R.id.tv_date)
        private val status: AppCompatTextView = view.findViewById(R.id.tv_status)
        private val rootView: MaterialCardView = view.findViewById(R.id.card_root)
        /**
         * Time in milliseconds of the last accepted click on this holder; starting at 0 lets the
         * first tap always pass the check.
         */
        var mLastClickTime: Long = 0

        fun highlightFirstOrder(flag: Boolean) {
            if (flag) {
                rootView.setCardBackgroundColor(itemView.resources.getColor(R.color.colorPendingFaded))
            } else {
                rootView.setCardBackgroundColor(itemView.resources.getColor(R.color.white))
            }
        }

        fun bind(item: MyOrderHistoryInfo) {

            orderID.text = "Order Id: ${item.id}"

            shipping.text = "Shipping Address: ${item.shippingAddress}"

            // Cleared first so a recycled holder never shows an earlier order's amount when
            // totalPrice or vat is null. For example, totalPrice 1130 and vat 130 show the
            // formatted value of 1000 after "NPR.".
            total.text = ""
            item.totalPrice?.let { totalPrice ->
                item.vat?.let { vat ->
                    total.text =
                        "Amount: NPR.${
                            getFormattedPriceString((totalPrice - vat))
                        }"
                }
            }

            // A null createdAt is replaced with "-" before conversion.
            date.text = AppUtils.convertISOTimeToDate(item.createdAt ?: "-").toString()

            // The status text and colour are fixed for every item, whatever the item holds.
            status.text = "Pending"
            status.setTextColor(status.resources.getColor(R.color.colorPending))

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView attaches item views itself.
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
                return ViewHolder(view)
            }
        }

    }
}
