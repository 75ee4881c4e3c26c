/*
 * Shows frequently bought items as rows with a name, a price and a picture, and reports a tapped
 * row to an optional listener. When a new list is submitted, rows are compared with
 * DashboardFrequentProductsAdapterDiffCallBack. onCreateViewHolder inflates each row through
 * ViewHolder.from, and onBindViewHolder fills it through bind and then attaches the click handler.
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
import com.teltatia.callmed.network.response.itemList.FrequentItemInfo
import com.teltatia.callmed.utils.loadImage

class DashboardFrequentProductsAdapter(private val interaction: Interaction? = null)
    : ListAdapter<FrequentItemInfo, DashboardFrequentProductsAdapter.ViewHolder>(DashboardFrequentProductsAdapterDiffCallBack()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it follows
            // later moves. With no interaction given, a tap does nothing.
            interaction?.onFrequentBoughtItemSelected(holder.adapterPosition, item)
        }
    }

    class ViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
        private val itemName = view.findViewById<AppCompatTextView>(R.id.tv_item_name)
        private val itemPrice = view.findViewById<AppCompatTextView>(R.id.tv_item_price)
        private val itemImage = view.findViewById<AppCompatImageView>(R.id.iv_item_image)

        fun bind(item: FrequentItemInfo) {
            itemName.text = item.title
            itemPrice.text = "NPR. ${item.price}"

            // A null or empty file name shows the bundled placeholder drawable. Any other name is
            // appended to a fixed upload base address and loaded from there.
            if (item.image.isNullOrEmpty()) {
                itemImage.loadImage(itemView.resources.getDrawable(R.drawable.ic_no_img))
            } else {
                itemImage.loadImage("https://cdn.example/uploads/item/" + item.image)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because the RecyclerView attaches the row itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_product, parent, false)
                return ViewHolder(view)
            }
        }
    }

    interface Interaction {
        fun onFrequentBoughtItemSelected(position: Int, item: FrequentItemInfo)
    }
}
