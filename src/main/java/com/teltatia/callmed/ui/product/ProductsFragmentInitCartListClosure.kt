package com.teltatia.callmed.ui.product

import kotlinx.coroutines.CoroutineScope

// Observes the cart list of the user
internal class ProductsFragmentInitCartListClosure(
    val fragment: ProductsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cartList = fragment.viewModel.getCartListAsync().await()

        cartList.observe(fragment.viewLifecycleOwner, ProductsFragmentInitCartListClosure1x1(this))
    }
}
