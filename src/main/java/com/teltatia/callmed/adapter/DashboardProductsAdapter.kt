/*
 * Shows dashboard products as a list of cards with each product's name, its price prefixed with
 * "NPR." and its image. ListAdapter diffs each submitted list with
 * DashboardProductsAdapterDiffCallBack, so only changed rows are rebound. Tapping a card navigates
 * to the product details screen, passing "dashboard" as the source and the tapped item's id.
 */
package com.teltatia.callmed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.itemList.ItemInfo
import com.teltatia.callmed.ui.dashboard.DashboardFragmentDirections
import com.teltatia.callmed.utils.loadImage

class DashboardProductsAdapter
    : ListAdapter<ItemInfo, DashboardProductsAdapter.ViewHolder>(DashboardProductsAdapterDiffCallBack()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // The id is looked up through holder.adapterPosition when the click happens, not through
        // the bind-time position, so it matches the row's current item after list updates.
        holder.itemView.setOnClickListener {
            it.findNavController()
                .navigate(
                    DashboardFragmentDirections.actionDashboardFragmentToProductDetailsFragment(
                        "dashboard",
                        getItem(holder.adapterPosition).id
                    )


                )
        }
    }

    // The private constructor means holders are created only through from(), which inflates the
    // correct layout.
    class ViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These views are looked up once per holder and reused each time the holder is rebound.
         */
        private val itemName = view.findViewById<AppCompatTextView>(R.id.tv_item_name)
        private val itemPrice = view.findViewById<AppCompatTextView>(R.id.tv_item_price)
        private val itemImage = view.findViewById<AppCompatImageView>(R.id.iv_item_image)
        private val itemCompany = view.findViewById<AppCompatTextView>(R.id.tv_item_company)

        fun bind(item: ItemInfo) {
            itemName.text = item.name
            itemPrice.text = "NPR. ${item.sellingPrice}"

            // If the image name is null or empty, a bundled placeholder is shown. Otherwise the
            // name is appended to the upload path, so "a.jpg" loads ".../uploads/item/a.jpg".
            if (item.image.isNullOrEmpty()) {
                itemImage.loadImage(itemView.resources.getDrawable(
                        R.drawable.ic_no_img

                    )
                )
            } else {
                itemImage.loadImage("https://cdn.example/uploads/item/" + item.image)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // Passing the parent with attachToRoot set to false applies its layout params
                // while leaving the RecyclerView to attach the view itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_product, parent, false)
                return ViewHolder(view)
            }

        }
    }
}
