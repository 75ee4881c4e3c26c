package com.teltatia.callmed.ui.dashboard

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.itemList.ItemListResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showSnackBar
import kotlinx.coroutines.CoroutineScope

// Loads the featured items and shows at most the first 10 of them.
internal class DashboardFragmentInitFeaturedListClosure(private val fragment: DashboardFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = fragment.viewLifecycleOwner
        fragment.viewModel
            ?.getFeaturedItemsAsync(10)
            ?.await()
            ?.observe(owner, Observer<Result<ItemListResponse>> { result ->
                when (result) {
                    is Result.Success -> {
                        if (!result.value?.data?.data.isNullOrEmpty()) {
                            fragment.featuredAdapter.submitList(result.value?.data?.data?.take(10))
                            fragment.featuredAdapter.notifyDataSetChanged()
                        }
                    }
                    is Result.Error -> fragment.showSnackBar(result.errorMessage)
                }
                fragment.view!!.findViewById<ProgressBar>(R.id.featured_list_progress_bar)
                    .initVisibility(View.GONE)
            })
    }
}
