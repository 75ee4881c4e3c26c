/*
 * Provides the footer row that Paging shows for a list's load state. It shows a progress bar while
 * a page is loading, and a retry button with error text in any other state. The retry lambda comes
 * from the caller and runs when the button is pressed. By default, LoadStateAdapter only shows
 * this row for Loading or Error states.
 */
package com.teltatia.callmed.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.databinding.SearchLoadStateFooterBinding

class SearchLoadStateFooterAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<SearchLoadStateFooterAdapter.LoadStateViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateViewHolder {
        val binding = SearchLoadStateFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    inner class LoadStateViewHolder(
        private val binding: SearchLoadStateFooterBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click handler is attached once per holder rather than on every bind, because retry
         * does not depend on the bound state.
         */
        init {
            binding.btnRetry.setOnClickListener {
                retry.invoke()
            }
        }

        /**
         * Exactly one group is visible: the progress bar while loading, or the retry button and
         * error text otherwise.
         */
        fun bind(loadState: LoadState) {
            binding.progressBar.isVisible = loadState is LoadState.Loading
            binding.btnRetry.isVisible = loadState !is LoadState.Loading
            binding.tvError.isVisible = loadState !is LoadState.Loading
        }
    }
}
