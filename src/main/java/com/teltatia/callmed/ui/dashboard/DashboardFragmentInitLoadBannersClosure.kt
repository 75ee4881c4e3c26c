package com.teltatia.callmed.ui.dashboard

import androidx.lifecycle.Observer
import com.teltatia.callmed.network.response.banner.BannerResponse
import com.teltatia.callmed.networkUtils.Result
import kotlinx.coroutines.CoroutineScope

internal class DashboardFragmentInitLoadBannersClosure(private val fragment: DashboardFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = fragment.viewLifecycleOwner
        fragment.viewModel
            ?.bannerResponseAsync()
            ?.await()
            ?.observe(owner, Observer<Result<BannerResponse>> { result ->
                when (result) {
                    is Result.Success -> {
                        fragment.bannerList.clear()
                        result.value?.data?.forEach {
                            fragment.bannerList.add(fragment.fragmentWithArguments(it.image))
                            fragment.pagerAdapter?.notifyDataSetChanged()
                        }
                    }
                    is Result.Error -> Unit
                }
            })
    }
}
