/*
 * Shows cart entries in a RecyclerView list and diffs each new list with
 * CartListAdapterDiffCallBack, so only changed rows rebind. onCreateViewHolder inflates rows
 * through ViewHolder.from. onBindViewHolder fills the texts through bind and connects the edit and
 * delete buttons to the optional Interaction listener. A button click reads the holder's adapter
 * position at click time rather than the position it was bound at, so a row that moved after
 * binding still reports its current item.
 */
package com.teltatia.callmed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.cart.cartList.CartListData
import com.google.android.material.button.MaterialButton

class CartListAdapter(private val interaction: Interaction? = null)
    : ListAdapter<CartListData, CartListAdapter.ViewHolder>(CartListAdapterDiffCallBack()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))

        // The position is read when the click happens. NO_POSITION means the row is being removed
        // or the list is mid-update, so the click is ignored instead of calling getItem with an
        // invalid index.
        holder.itemDelete.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                interaction?.onItemDeleteSelected(current, getItem(current))
            }
        }
        holder.itemEdit.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                val item = getItem(current)
                // A missing price or an unparsable quantity reaches the listener as 0. For
                // example, an orderQuantity of "abc" is passed as quantity 0, and a null
                // minQuantityUnit is passed as 0.
                interaction?.onItemEditSelected(
                    current,
                    item.id,
                    item.sellingPrice ?: 0.0,
                    item.minQuantityUnit?.toIntOrNull() ?: 0,
                    item.orderQuantity.toIntOrNull() ?: 0
                )
            }
        }
    }

    class ViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
        private val itemName = view.findViewById<AppCompatTextView>(R.id.tv_item_name)
        private val itemPrice = view.findViewById<AppCompatTextView>(R.id.tv_item_price)
        private val itemQuantity = view.findViewById<AppCompatTextView>(R.id.tv_order_quantity)
        private val itemTotal = view.findViewById<AppCompatTextView>(R.id.tv_item_total)
        val itemEdit: MaterialButton = view.findViewById(R.id.btn_edit)
        val itemDelete: MaterialButton = view.findViewById(R.id.btn_delete)

        /**
         * A null price shows as 0.0, and a non-numeric quantity counts as 0 in the total while the
         * raw quantity string is still shown. For example, price 12.5 and quantity "3" give
         * "Total: NPR. 37.50".
         */
        fun bind(item: CartListData) {
            val price = item.sellingPrice ?: 0.0
            val quantity = item.orderQuantity.toIntOrNull() ?: 0
            itemName.text = item.itemName
            itemPrice.text = "NPR. $price"
            itemQuantity.text = "Quantity: ${item.orderQuantity}"
            itemTotal.text = "Total: NPR. ${"%.2f".format(price * quantity)}"
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_cart_list, parent, false)
                return ViewHolder(view)
            }
        }
    }

    interface Interaction {
        fun onItemDeleteSelected(position: Int, item: CartListData)

        fun onItemEditSelected(
            position: Int,
            itemId: Int,
            markPrice: Double,
            minQuantityUnit: Int,
            quantity: Int
        )
    }
}
