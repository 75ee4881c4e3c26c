package com.teltatia.callmed.ui.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.itemList.ItemInfo
import com.teltatia.callmed.utils.imageFromDrawable
import com.teltatia.callmed.utils.loadImage
import com.google.android.material.card.MaterialCardView

/**
 * Adapter to paginate itemList products
 */
class ProductsListAdapter(private val listener: ProductListener? = null) :
    PagingDataAdapter<ItemInfo, ProductsListAdapter.ProductListViewHolder>(PRODUCT_LIST_COMPARATOR) {
    private var context: Context? = null

    companion object {
        private const val GRID = 1
        private const val LIST = 2
        private val PRODUCT_LIST_COMPARATOR = object : DiffUtil.ItemCallback<ItemInfo>() {
            override fun areItemsTheSame(oldItem: ItemInfo, newItem: ItemInfo): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ItemInfo, newItem: ItemInfo): Boolean =
                oldItem == newItem


        }
    }

    private var layoutType = GRID_LAYOUT_TYPE

    /**
     * Method to change current layout type between List view and Grid View of products
     * @param layout is String
     * @return Unit
     */

    fun changeLayoutType(layout: String) {
        layoutType = layout
    }

    /**
     * Method to get proper layout type for RecyclerView
     * @param position is Int
     * @return Int
     */

    override fun getItemViewType(position: Int): Int {
        return if (layoutType === GRID_LAYOUT_TYPE) GRID else LIST

    }

    /**
     * Method to create proper view holder for Paging class
     * @param parent is ViewGroup
     * @param viewType is Int
     * @return ProductListViewHolder
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListViewHolder {
        context = parent.context
        return if (viewType == GRID) {
            ProductListViewHolder.from(parent, GRID)

        } else {
            ProductListViewHolder.from(parent, LIST)
        }
    }

    /**
     * Method to set data in view holder
     * @param holder is ProductListViewHolder
     * @param position is Int
     * @return Unit
     */

    override fun onBindViewHolder(holder: ProductListViewHolder, position: Int) {

        val item = getItem(position)
        context?.let { ctx ->
            item?.let {
                holder.bind(it, listener)
            }
        }
    }

    /**
     * Class to create proper view holder for paging adapter
     */

    class ProductListViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {

        private val itemName: AppCompatTextView = view.findViewById(R.id.tv_item_name)
        private val itemPrice: AppCompatTextView = view.findViewById(R.id.tv_item_price)
        private val itemImage: AppCompatImageView = view.findViewById(R.id.iv_item_image)
        private val itemAddToCart: MaterialCardView = view.findViewById(R.id.card_add_to_cart)

        /**
         * Method to bind data to view holder
         * @param item is ItemInfo
         * @param listener is ProductListener
         * @return Unit
         */

        fun bind(item: ItemInfo, listener: ProductListener?) {

            itemName.text = item.name
            itemPrice.text = "NPR. ${item.sellingPrice}"

            if (item.image.isNullOrEmpty()) {
                itemImage.loadImage(
                    itemView.context.imageFromDrawable(R.drawable.ic_no_img)
                )
            } else {
                itemImage.loadImage(
                    "https://assets.example/$IMAGE_PATH${item.image}"
                )
            }

            itemAddToCart.setOnClickListener {
                listener?.onAddToCartClicked(item.id, 0, item.sellingPrice.toFloat())
            }

            view.setOnClickListener {
                listener?.onCardClicked(item.id)
            }

        }


        companion object {
            fun from(parent: ViewGroup, layout: Int): ProductListViewHolder {

                val holder: ProductListViewHolder

                if (layout == GRID) {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val view = layoutInflater.inflate(
                        R.layout.item_product,
                        parent,
                        false
                    )
                    holder = ProductListViewHolder(view)

                } else {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val view = layoutInflater.inflate(
                        R.layout.item_product_list_view,
                        parent,
                        false
                    )
                    holder = ProductListViewHolder(view)
                }

                return holder
            }
        }
    }
}
