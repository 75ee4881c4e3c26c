/*
 * Shows paged company search results in a RecyclerView, building each row from the company item
 * layout. PagingDataAdapter supplies the items. onBindViewHolder fills a row through the holder's
 * bind and routes taps on the card to the optional listener. The comparator lets DiffUtil match
 * rows by id and redraw a row only when the data objects are unequal.
 */
package com.teltatia.callmed.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.databinding.ItemSearchCompanyBinding
import com.teltatia.callmed.network.response.search.company.SearchCompanyData

/**
 * When listener is null, rows still render but taps do nothing.
 */
class SearchListCompanyAdapter(
    private val listener: SearchCompanyListener? = null
) :
    PagingDataAdapter<SearchCompanyData, SearchListCompanyAdapter.SearchGenericViewHolder>(
        SEARCH_COMPARATOR
    ) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchGenericViewHolder {
        val binding =
            ItemSearchCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchGenericViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchGenericViewHolder, position: Int) {

        // getItem returns null for placeholders that have not loaded yet, and such rows are left
        // as they are.
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
            // The listener is reset on every bind, so the lambda captures the item now at this
            // position rather than one from a recycled row. A null name is sent as "-".
            holder.binding.cardSearch.setOnClickListener {
                listener?.onSearchCompanyClicked(currentItem.id,currentItem.name ?: "-")
            }
        }
    }

    class SearchGenericViewHolder(val binding: ItemSearchCompanyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(search: SearchCompanyData) {
            // A null name leaves both text views untouched. Otherwise the initial is the first
            // character, so "Zinc" shows "Z".
            search.name?.let {
                binding.tvCompanyName.text = it
                binding.tvItemInitial.text =
                    it.first().toString()
            }

        }
    }

    companion object {
        /**
         * Rows are matched by id, and contents are compared with equals. With equal ids but a
         * changed name, the row is rebound in place.
         */
        private val SEARCH_COMPARATOR = object : DiffUtil.ItemCallback<SearchCompanyData>() {
            override fun areItemsTheSame(
                oldItem: SearchCompanyData,
                newItem: SearchCompanyData
            ) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SearchCompanyData,
                newItem: SearchCompanyData
            ) =
                oldItem == newItem
        }
    }
}
