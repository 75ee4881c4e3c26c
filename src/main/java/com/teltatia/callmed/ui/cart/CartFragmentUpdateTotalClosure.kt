package com.teltatia.callmed.ui.cart

import kotlinx.coroutines.CoroutineScope

// Reloads the cart list and re-attaches the total observer to the fresh LiveData.
internal class CartFragmentUpdateTotalClosure(private val fragment: CartFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deferred = fragment.viewModel.getCartListAsync()
        val data = deferred.await()
        data.removeObservers(fragment.viewLifecycleOwner)
        data.observe(fragment.viewLifecycleOwner, CartFragmentUpdateTotalClosure1x1(fragment))
    }
}
