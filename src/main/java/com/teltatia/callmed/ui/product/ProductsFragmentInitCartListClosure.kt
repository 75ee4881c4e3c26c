package com.teltatia.callmed.ui.product

import kotlinx.coroutines.CoroutineScope

// Observes the cart list of the user
internal class ProductsFragmentInitCartListClosure(
    val fragment: ProductsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = fragment.viewLifecycleOwner
        val cartList = fragment.viewModel.getCartListAsync().await()

        cartList.observe(owner, ProductsFragmentInitCartListClosure1x1(this))
    }
}
