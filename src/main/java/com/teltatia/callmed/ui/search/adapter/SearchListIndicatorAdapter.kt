/*
 * Shows paged indication search results using the same item layout as the company list. Each row
 * shows the composition name, and its initial goes in the title and initial views. Taps send the
 * id and composition name to the optional listener. Null placeholder items are skipped when
 * binding. DiffUtil matches rows by id and checks for changes with equals.
 */
package com.teltatia.callmed.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.databinding.ItemSearchCompanyBinding
import com.teltatia.callmed.network.response.search.indication.SearchIndicationData

/**
 * With no listener, taps on rows do nothing.
 */
class SearchListIndicatorAdapter(
    private val listener: SearchIndicationListener? = null
) : PagingDataAdapter<SearchIndicationData, SearchListIndicatorAdapter.SearchIndicationViewHolder>(
    SEARCH_COMPARATOR
) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchIndicationViewHolder {
        val binding =
            ItemSearchCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchIndicationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchIndicationViewHolder, position: Int) {

        // Null means a placeholder that is not yet loaded. It gets no bind and no click listener.
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
            // The click listener is set on each bind so it captures the current item after
            // recycling. A null compositionName is reported as "-", matching the company list.
            holder.binding.cardSearch.setOnClickListener {
                listener?.onSearchIndicationClicked(currentItem.id,currentItem.compositionName ?: "-")
            }
        }
    }

    class SearchIndicationViewHolder(val binding: ItemSearchCompanyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(search: SearchIndicationData) {
            // A null compositionName leaves the row's text as it was. Otherwise "Ibuprofen" shows
            // "Ibuprofen" with initial "I".
            search.compositionName?.let {
                binding.tvCompanyName.text = it
                binding.tvItemInitial.text =
                    it.first().toString()
            }

        }
    }

    companion object {
        /**
         * Identity is the id and content is equality, so a changed compositionName under the same
         * id redraws that row without moving it.
         */
        private val SEARCH_COMPARATOR = object : DiffUtil.ItemCallback<SearchIndicationData>() {
            override fun areItemsTheSame(
                oldItem: SearchIndicationData,
                newItem: SearchIndicationData
            ) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SearchIndicationData,
                newItem: SearchIndicationData
            ) =
                oldItem == newItem
        }
    }
}
