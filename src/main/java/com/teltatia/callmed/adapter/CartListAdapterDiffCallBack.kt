/*
 * Tells ListAdapter how to diff cart lists: rows with equal id are the same entry, and a matched
 * row rebinds only when equals reports a change.
 */
package com.teltatia.callmed.adapter

import androidx.recyclerview.widget.DiffUtil

import com.teltatia.callmed.network.response.cart.cartList.CartListData

class CartListAdapterDiffCallBack : DiffUtil.ItemCallback<CartListData>() {
    override fun areItemsTheSame(oldItem: CartListData, newItem: CartListData): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CartListData, newItem: CartListData): Boolean =
        oldItem == newItem
}
