package com.teltatia.callmed.ui.product

import androidx.lifecycle.Observer
import com.teltatia.callmed.network.response.cart.cartList.CartListResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.showSnackBar

internal class ProductsFragmentInitCartListClosure1x1(
    private val closure: ProductsFragmentInitCartListClosure
) : Observer<Result<CartListResponse>> {
    override fun onChanged(result: Result<CartListResponse>) {
        val fragment = closure.fragment
        if (result is Result.Success) {
            result.value?.data?.let { fragment.count = it.size }
            fragment.activity?.invalidateOptionsMenu()
        } else if (result is Result.Error) {
            fragment.showSnackBar(result.errorMessage.toString())
        }
    }
}
