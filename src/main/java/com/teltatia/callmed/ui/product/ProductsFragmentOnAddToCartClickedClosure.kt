package com.teltatia.callmed.ui.product

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.showSnackBar
import kotlinx.coroutines.CoroutineScope

// Opens the add-to-cart dialog only when the user's documents are verified
internal class ProductsFragmentOnAddToCartClickedClosure(
    private val fragment: ProductsFragment,
    private val itemId: Int,
    private val moq: Int,
    private val markPrice: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val documentVerification = fragment.viewModel.getDocumentVerificationOfUserAsync().await()
        documentVerification.removeObservers(fragment.viewLifecycleOwner)
        documentVerification.observe(
            fragment.viewLifecycleOwner,
            Observer { result ->
                when (result) {
                    is Result.Success -> {

                        if (result.value?.data?.isDocsVerified == true) {

                            val action =
                                ProductsFragmentDirections.actionProductsFragmentToAddToCartDialogFragment(
                                    itemId,
                                    moq,
                                    markPrice,
                                    "products"
                                )
                            fragment.findNavController().navigate(action)
                        } else {
                            fragment.showSnackBar("Please verify your document to add to cart!")
                        }


                    }
                    is Result.Error -> {
                        fragment.showSnackBar(result.errorMessage)
                    }
                }
            })
    }
}
