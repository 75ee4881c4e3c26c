/*
 * Shows confirmed cart entries in a RecyclerView. The ListAdapter takes lists through submitList
 * and diffs them with the supplied callback. For each visible position, onBindViewHolder fetches
 * the CartListData and hands it to ViewHolder.bind, which fills in the name, price, image and
 * quantity. ViewHolders are created only through ViewHolder.from, which inflates
 * item_confirmed_cart_list and looks up its views once, so bind only writes values.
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
import com.teltatia.callmed.network.response.cart.cartList.CartListData
import com.teltatia.callmed.utils.loadImage

class ConfirmedCartListAdapter
    : ListAdapter<CartListData, ConfirmedCartListAdapter.ViewHolder>(ConfirmedCartListAdapterDiffCallBack()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // The private constructor forces creation through from, so the view always comes from the
    // expected layout and the findViewById lookups below match its ids.
    class ViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
        private val itemName = view.findViewById<AppCompatTextView>(R.id.tv_item_name)
        private val itemPrice = view.findViewById<AppCompatTextView>(R.id.tv_item_price)
        private val itemImage = view.findViewById<AppCompatImageView>(R.id.iv_item_image)
        private val itemCompany = view.findViewById<AppCompatTextView>(R.id.tv_item_company)
        private val itemQuantity = view.findViewById<AppCompatTextView>(R.id.tv_order_quantity)

        fun bind(item: CartListData) {
            itemName.text = item.itemName
            itemPrice.text = "NPR. ${item.sellingPrice}"
            // A null or empty image falls back to the bundled ic_no_img drawable. Otherwise the
            // stored image path is appended to a fixed base address and loaded from there.
            if (item.image.isNullOrEmpty()) {
                itemImage.loadImage(itemView.resources.getDrawable(
                        R.drawable.ic_no_img

                    )
                )
            } else {
                itemImage.loadImage("https://cdn.example/" + item.image)
            }
            itemQuantity.text = item.orderQuantity
        }

        companion object {
            /**
             * Inflates with attachToRoot set to false because RecyclerView attaches the row
             * itself, while parent still supplies the layout params.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_confirmed_cart_list, parent, false)
                return ViewHolder(view)
            }

        }
    }
}
