package com.teltatia.callmed.ui.cart

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.cart.cartList.CartListResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showSnackBar

internal class CartFragmentUpdateTotalClosure1x1(private val fragment: CartFragment) :
    Observer<Result<CartListResponse>> {

    override fun onChanged(result: Result<CartListResponse>) {
        if (result is Result.Success) {
            result.value?.apply {
                fragment.requireView().findViewById<AppCompatTextView>(R.id.tv_total_amount).text =
                    "NPR. $afterDiscountAmount"
            }
        } else if (result is Result.Error) {
            fragment.showSnackBar(result.errorMessage)
        }
        fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar)
            .initVisibility(View.GONE)
    }
}
