/*
 * Shows a dialog where the user types an order quantity for one item, sees a running price total
 * and adds the item to the cart. Each text change goes to the view model's observeTextChange, and
 * the total is recomputed from the view model's orderQuantity LiveData using the mark price from
 * the navigation arguments. The add button checks the quantity against the MOQ before
 * remoteAddToCart awaits addToCartAsync and observes the LiveData it returns. Success, like
 * closing the dialog, goes to the products screen with "reload" when the dialog was opened from
 * "products", and otherwise navigates up.
 */
package com.teltatia.callmed.ui.product

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teltatia.callmed.R
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.ui.ScopedDialogFragment
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.utils.getTextString
import com.teltatia.callmed.utils.hideKeyboard
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

const val ITEM_ID = "ITEM_ID"
const val ITEM_MARK_PRICE = "ITEM_MARK_PRICE"
const val ITEM_MOQ = "ITEM_MOQ"
/**
 * Sent to triggerCartCount after a successful add.
 */
const val RE_COUNT_CART = "RE_COUNT_CART"

class AddToCartDialogFragment : ScopedDialogFragment(), KodeinAware {

    override val kodein by closestKodein()
    private val sharedVMFactory: SharedVMFactory by instance()

    private val args: AddToCartDialogFragmentArgs by navArgs()

    /**
     * Created lazily, so the Kodein factory is resolved on first use, and scoped to this dialog
     * through ViewModelProviders.of(this).
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, sharedVMFactory).get(SharedViewModel::class.java)
    }

    /**
     * Holds the last total computed by the orderQuantity observer.
     */
    private var totalAmount: Double = 0.0

    private lateinit var mTotalAmount: AppCompatTextView
    private lateinit var mMinimumOrder: AppCompatTextView
    private lateinit var mOrderQuantity: TextInputEditText
    private lateinit var mCloseDialog: AppCompatImageView
    private lateinit var mAddToCart: MaterialButton
    internal lateinit var mProgressBar: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_add_to_cart, container)
        mMinimumOrder = view.findViewById(R.id.tv_minimum_order_quantity)
        mTotalAmount = view.findViewById(R.id.tv_total_amount)
        mOrderQuantity = view.findViewById(R.id.et_order_quantity)
        mCloseDialog = view.findViewById(R.id.btn_clear)
        mAddToCart = view.findViewById(R.id.btn_place_order)
        mProgressBar = view.findViewById(R.id.cart_progress)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTotalAmount.text = "Rs. 0"
        mMinimumOrder.text = "Minimum Order Quantity (MOQ) ${args.moq}"

        mOrderQuantity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                observeTotalAmount(s)
            }
        })

        mAddToCart.setOnClickListener {
            val orderQuantity = mOrderQuantity.getTextString()
            // toIntOrNull rejects empty, non-numeric and out-of-range text, so only a valid Int
            // reaches the MOQ check.
            if (orderQuantity.toIntOrNull() != null) {
                // With a MOQ of 10, "5" turns the MOQ label red and sends nothing, while "12"
                // shows the progress bar and sends the request.
                if (orderQuantity.toInt() < args.moq) {
                    mMinimumOrder.setTextColor(resources.getColor(R.color.colorRed))
                } else {
                    // The progress bar is hidden again only on an Error result or on a Success
                    // with a non-null response.
                    mProgressBar.initVisibility(View.VISIBLE)
                    remoteAddToCart(args.itemId, orderQuantity)
                }
            } else {
                showSnackBar("Please Enter Order Quantity")
                context?.hideKeyboard(it)
            }
        }

        mCloseDialog.setOnClickListener {
            // The "reload" argument is passed only when returning to the products screen.
            if (args.from == "products") {
                findNavController().navigate(
                    AddToCartDialogFragmentDirections.actionAddToCartDialogFragmentToProductsFragment("reload")
                )
            } else {
                findNavController().navigateUp()
            }
            context?.hideKeyboard(it)
        }

        // Recalculate the total price whenever the entered quantity changes
        viewModel.orderQuantity.removeObservers(viewLifecycleOwner)
        // Observers from an earlier view are removed first, so a recreated view does not stack a
        // second observer that also updates the total.
        viewModel.orderQuantity.observe(viewLifecycleOwner, Observer {
            // A null or non-integer quantity resets the label. With a mark price of 12.5 and a
            // quantity of "3", the total is 37.5 and the label reads "Rs. 37.50".
            if (it?.toIntOrNull() == null) {
                mTotalAmount.text = "Rs. 0"
            } else {
                totalAmount = args.markPrice.toDouble() * it.toInt()
                mTotalAmount.text = "Rs. ${String.format("%.02f", totalAmount)}"
            }
        })
    }

    private fun remoteAddToCart(itemId: Int, orderQuantity: String) {
        // Runs in the ScopedDialogFragment coroutine scope. toInt() is reached only after the
        // click handler has accepted the text as an Int.
        launch {
            val addToCart = viewModel.addToCartAsync(itemId, orderQuantity.toInt()).await()
            // Observes with the fragment itself as the lifecycle owner, not viewLifecycleOwner.
            addToCart.observe(this@AddToCartDialogFragment, Observer {
                if (it is Result.Success) {
                    val response = it.value
                    if (response != null) {
                        mProgressBar.initVisibility(View.GONE)
                        // Only the exact message "Success" counts as added. Any other message is
                        // shown to the user in a snackbar, and the dialog stays open.
                        if (response.message == "Success") {
                            (requireActivity() as MainActivity).showSnackBar("Success")
                            // Asks the shared view model to refresh the cart count shown
                            // elsewhere.
                            viewModel.triggerCartCount(RE_COUNT_CART)
                            mTotalAmount.text = "Rs. 0"
                            this@AddToCartDialogFragment.hideKeyboard()
                            if (args.from == "products") {
                                findNavController().navigate(
                                    AddToCartDialogFragmentDirections.actionAddToCartDialogFragmentToProductsFragment("reload")
                                )
                            } else {
                                findNavController().navigateUp()
                            }
                        } else {
                            this@AddToCartDialogFragment.hideKeyboard()
                            (requireActivity() as MainActivity).showSnackBar(response.message)
                        }
                    }
                } else if (it is Result.Error) {
                    // On error, the progress bar is hidden, the message is shown and the total
                    // label is reset, but the dialog stays open.
                    mProgressBar.initVisibility(View.GONE)
                    showSnackBar(it.errorMessage)
                    mTotalAmount.text = "Rs. 0"
                    context?.hideKeyboard(requireView())
                }
            })
        }
    }

    private fun observeTotalAmount(s: CharSequence?) {
        // A null CharSequence becomes the text "null", which fails toIntOrNull, so the total shows
        // Rs. 0.
        viewModel.observeTextChange(s.toString())
    }

}
