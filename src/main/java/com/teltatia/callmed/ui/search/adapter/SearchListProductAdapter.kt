/*
 * Shows paged product search results. Each row shows the product name, its initial, its
 * composition and its price. The adapter inflates the product item layout, binds non-null items
 * from PagingDataAdapter and forwards card taps to the optional listener with just the product id.
 * DiffUtil identifies rows by id and redraws them when the items are unequal.
 */
package com.teltatia.callmed.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.databinding.ItemSearchBinding
import com.teltatia.callmed.network.response.search.product.SearchData

/**
 * A null listener leaves rows display-only.
 */
class SearchListProductAdapter(
    private val listener: SearchProductListener? = null
) : PagingDataAdapter<SearchData, SearchListProductAdapter.SearchViewHolder>(SEARCH_COMPARATOR) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchViewHolder {
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {

        // A null item is a placeholder that is not yet loaded, so the row is neither bound nor
        // made clickable.
        val currentItem =
            getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
            // The listener is reassigned on each bind so that a recycled view reports the id of
            // its current item.
            holder.binding.cardSearch.setOnClickListener {
                listener?.onSearchProductClicked(currentItem.id)
            }
        }
    }

    inner class SearchViewHolder(
        val binding: ItemSearchBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Unlike the company and indication rows, name is read without a null check here, and both
         * the title and the initial come from it.
         */
        fun bind(search: SearchData) {
            binding.tvProductName.text = search.name
            // Null and empty compositions both display as "-".
            binding.tvProductComposition.text =
                if (search.composition.isNullOrEmpty()) "-" else search.composition
            binding.tvItemInitial.text = search.name.first().toString()
            // The price is shown after a fixed prefix, so a sellingPrice of 250 displays as "NPR.
            // 250".
            binding.tvProductPrice.text = "NPR. ${search.sellingPrice}"
        }


    }

    companion object {
        /**
         * Same rows share an id, and a row's content changes whenever the objects are unequal, for
         * example when the same id comes back with a new sellingPrice.
         */
        private val SEARCH_COMPARATOR = object : DiffUtil.ItemCallback<SearchData>() {
            override fun areItemsTheSame(
                oldItem: SearchData,
                newItem: SearchData
            ) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SearchData,
                newItem: SearchData
            ) =
                oldItem == newItem
        }
    }
}
