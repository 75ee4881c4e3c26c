/*
 * Shows new orders as cards in a RecyclerView and opens the shared order detail screen when a card
 * is tapped. It also declares CLICK_TIME_INTERVAL, which both order adapters use.
 * onCreateViewHolder builds holders through ViewHolder.from, and onBindViewHolder binds the item,
 * tints the first card in the new-order color and attaches a throttled click listener. That
 * listener sends the order id and creation date in a bundle, with "New" as the list type.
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
import kotlinx.android.synthetic.main.item_history.view.*

const val CLICK_TIME_INTERVAL: Long = 300

class NewOrderHistoryAdapter :
    ListAdapter<MyOrderHistoryInfo, NewOrderHistoryAdapter.ViewHolder>(
        NewOrderHistoryAdapterDiffCallBack()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
        // Position 0 is tinted and all other positions are reset to white, which undoes any tint a
        // recycled holder carried from the first row.
        if(position == 0){
            holder.highlightFirstOrder(true)
        } else {
            holder.highlightFirstOrder(false)
        }
        // The listener is recreated on each bind and looks up the item by holder.adapterPosition
        // at click time, so it uses the item's current position rather than the one it was bound
        // at.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentClickTime = System.currentTimeMillis()
                // Ignore clicks that follow the previous one too closely
                if (currentClickTime - holder.mLastClickTime < CLICK_TIME_INTERVAL) {
                    return
                }
                // Ignored taps leave the stored time unchanged, so a tap 200 ms after an accepted
                // one is dropped and a tap 310 ms after it goes through.
                holder.mLastClickTime = currentClickTime
                val bundle = Bundle()
                // "New" tells the shared detail destination which list the order came from.
                bundle.putString("LIST_TYPE", "New")
                bundle.putString(ORDER_ID, getItem(holder.adapterPosition).id.toString())
                bundle.putString(ORDER_DATE, getItem(holder.adapterPosition).createdAt)
                view.findNavController().navigate(R.id.detailedHistoryFragment, bundle)
            }

        })

    }

    class ViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

        private val orderID: AppCompatTextView = view.tv_order_id
        private val shipping: AppCompatTextView = view.tv_shipping_address
        private val total: AppCompatTextView = view.tv_total
        private val date: AppCompatTextView = view.tv_delivered
        private val status: AppCompatTextView = view.tv_status
        private val rootView : MaterialCardView = view.card_root
        /**
         * This starts at 0, so the first tap always passes, because the current time minus 0 is
         * far above 300.
         */
        var mLastClickTime = 0L

        /**
         * The first card is tinted with colorNewFaded here, unlike the delivered adapter, which
         * uses colorDeliveredFaded.
         */
        fun highlightFirstOrder(isLatestOrder : Boolean){
            if(isLatestOrder){
                rootView.setCardBackgroundColor(itemView.resources.getColor(R.color.colorNewFaded))
            } else {
                rootView.setCardBackgroundColor(itemView.resources.getColor(R.color.white))
            }
        }

        /**
         * The amount is blanked before the null checks, so a recycled card shows nothing when
         * totalPrice or vat is missing; otherwise it shows totalPrice minus vat, for example 560
         * and 60 give 500 before formatting.
         */
        fun bind(item: MyOrderHistoryInfo) {
            orderID.text = "Order Id: ${item.id}"
            shipping.text = "Shipping Address: ${item.shippingAddress}"
            total.text = ""
            item.totalPrice?.let { totalPrice ->
                item.vat?.let { vat ->
                    total.text = "Amount: NPR.${getFormattedPriceString(totalPrice - vat)}"
                }
            }
            // "-" stands in for a missing creation time, so the converter never receives null.
            date.text = AppUtils.convertISOTimeToDate(item.createdAt ?: "-").toString()
            // The label and color are fixed for this adapter, so every row reads "New Order"
            // whatever its item holds.
            status.apply {
                text = "New Order"
                setTextColor(status.resources.getColor(R.color.colorNew))
            }
        }

        companion object {
            /**
             * Holders can only be made here, because the constructor is private; item_history is
             * inflated without attaching, and RecyclerView adds it later.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.item_history, parent, false)
                return ViewHolder(view)
            }
        }
    }
}
