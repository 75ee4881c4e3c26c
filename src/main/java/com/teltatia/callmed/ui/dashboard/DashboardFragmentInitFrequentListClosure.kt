package com.teltatia.callmed.ui.dashboard

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.itemList.FrequentResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showSnackBar
import kotlinx.coroutines.CoroutineScope

// Loads the frequently bought items; the section is hidden when there are none.
internal class DashboardFragmentInitFrequentListClosure(private val fragment: DashboardFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = fragment.viewLifecycleOwner
        fragment.viewModel
            ?.getFrequentItemsAsync()
            ?.await()
            ?.observe(owner, Observer<Result<FrequentResponse>> { result ->
                when (result) {
                    is Result.Success -> {
                        if (!result.value?.data.isNullOrEmpty()) {
                            fragment.view!!.findViewById<RelativeLayout>(R.id.view_frequently_brought)
                                .initVisibility(View.VISIBLE)
                            result.value?.data?.take(10)?.let { fragment.frequentAdapter.submitList(it) }
                            fragment.frequentAdapter.notifyDataSetChanged()
                        } else {
                            fragment.view!!.findViewById<RelativeLayout>(R.id.view_frequently_brought)
                                .initVisibility(View.GONE)
                        }
                    }
                    is Result.Error -> fragment.showSnackBar(result.errorMessage)
                }
                fragment.view!!.findViewById<ProgressBar>(R.id.frequent_list_progress_bar)
                    .initVisibility(View.GONE)
            })
    }
}
