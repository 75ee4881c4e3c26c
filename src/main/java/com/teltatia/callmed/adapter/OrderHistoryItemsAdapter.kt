/*
 * Lists the items of past orders in a RecyclerView, one row per MyOrderHistoryData showing name,
 * manufacturer, image, price and quantity. The list is supplied through ListAdapter and diffed by
 * OrderHistoryItemsAdapterDiffCallBack. Rows can only be built through ViewHolder.from, because
 * the constructor is private, and onBindViewHolder hands each item to bind.
 */
package com.teltatia.callmed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryData
import com.teltatia.callmed.utils.loadImage

class OrderHistoryItemsAdapter :
    ListAdapter<MyOrderHistoryData, OrderHistoryItemsAdapter.ViewHolder>(
        OrderHistoryItemsAdapterDiffCallBack()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemName: AppCompatTextView = itemView.findViewById(R.id.tv_item_name)
        private val itemPrice: AppCompatTextView = itemView.findViewById(R.id.tv_order_cost)
        private val itemImage: AppCompatImageView = itemView.findViewById(R.id.iv_item_image)
        private val itemCompany: AppCompatTextView = itemView.findViewById(R.id.tv_item_company)
        private val itemQuantity: AppCompatTextView = itemView.findViewById(R.id.tv_order_quantity)

        fun bind(item: MyOrderHistoryData) {
            itemName.text = item.itemName
            itemCompany.text = item.manufacturerName


            // A null or empty image path falls back to the bundled ic_no_img drawable, and any
            // other path is appended to a fixed base address. Both branches set an image, so a
            // recycled row never keeps the previous item's picture.
            if (!item.itemImage.isNullOrEmpty()) {
                itemImage.loadImage("https://media.example/" + item.itemImage.orEmpty())
            } else {
                itemImage.loadImage(itemView.resources.getDrawable(R.drawable.ic_no_img))
            }

            // totalPrice is shown after an "NPR. " prefix, so a value of 250 is displayed as "NPR.
            // 250".
            itemPrice.text = "NPR. ${item.totalPrice}"
            itemQuantity.text = item.quantity.toString()

        }

        companion object {
            /**
             * Inflates with attachToRoot false, so RecyclerView adds the row itself while the
             * parent still supplies its layout params.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_history_list, parent, false)
                return ViewHolder(view)
            }
        }
    }
}
