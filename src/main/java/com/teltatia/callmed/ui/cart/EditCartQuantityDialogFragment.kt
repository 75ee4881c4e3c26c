/*
 * Dialog for changing the quantity of one cart item, using the item id, MOQ, mark price and
 * current quantity from its arguments. Typing and the plus and minus buttons update cartQuantity
 * and pass the typed text to the activity-scoped SharedViewModel, whose orderQuantity LiveData
 * drives the total shown. Saving checks the number against the MOQ, then launches a coroutine on
 * the fragment's job that awaits the view model's edit request and observes its Result. The job is
 * created in onCreate and cancelled in onDestroy, so any request still running ends with the
 * fragment.
 */
package com.teltatia.callmed.ui.cart

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.teltatia.callmed.R
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.ui.product.ITEM_ID
import com.teltatia.callmed.ui.product.ITEM_MARK_PRICE
import com.teltatia.callmed.ui.product.ITEM_MOQ
import com.teltatia.callmed.utils.getTextString
import com.teltatia.callmed.utils.hideKeyboard
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

const val CART_ID = "CART_ID"

/**
 * Bundle key under which newInstance stores the current quantity and onViewCreated reads it back.
 */
const val CART_QUANTITY = "CART_QUANTITY"

/**
 * Value passed to triggerCalculatePrices after a successful save.
 */
const val RECALCULATE_PRICE = "RECALCULATE_PRICE"

class EditCartQuantityDialogFragment : DialogFragment(), KodeinAware, CoroutineScope, View.OnClickListener {

    override val kodein: Kodein by closestKodein()
    private val sharedVMFactory: SharedVMFactory by instance()
    /**
     * Scoped to requireActivity, so this instance is shared with other fragments of the same
     * activity; being lazy, it must first be used after the fragment is attached.
     */
    internal val viewModel: SharedViewModel by lazy {
        ViewModelProviders.of(requireActivity(), sharedVMFactory).get(SharedViewModel::class.java)
    }

    private var itemId = 0
    /**
     * Latest quantity, changed by the buttons and by any typed text that parses as an Int.
     */
    private var cartQuantity = 0
    private var moq = 0
    private var markPrice = 0.00
    private var totalAmount = 0.00

    private lateinit var mOrderQuantity: TextInputEditText
    private lateinit var mMinimumOrder: AppCompatTextView
    private lateinit var mTotalAmount: AppCompatTextView
    private lateinit var job: Job
    private lateinit var mAddQuantity: AppCompatImageView
    private lateinit var mReduceQuantity: AppCompatImageView
    private lateinit var mSaveOrder: MaterialCardView
    private lateinit var mCloseDialog: AppCompatImageView
    internal lateinit var mProgressBar: ProgressBar

    /**
     * Main dispatcher lets launched coroutines touch views; job must already be set in onCreate
     * before any launch.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Packs the four values under the same keys that onViewCreated reads, so the keys must stay in
     * step.
     */
    fun newInstance(
        itemId: Int,
        moq: Int,
        markPrice: Double,
        quantity: Int
    ): EditCartQuantityDialogFragment {

        val fragment = EditCartQuantityDialogFragment()
        val bundle = Bundle()
        bundle.putInt(ITEM_ID, itemId)
        bundle.putInt(ITEM_MOQ, moq)
        bundle.putDouble(ITEM_MARK_PRICE, markPrice)
        bundle.putInt(CART_QUANTITY, quantity)
        fragment.arguments = bundle
        return fragment

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_edit_cart_item, container)
        mMinimumOrder = view.findViewById(R.id.tv_minimum_order_quantity)
        mTotalAmount = view.findViewById(R.id.tv_total_amount)
        mOrderQuantity = view.findViewById(R.id.et_order_quantity)
        mCloseDialog = view.findViewById(R.id.btn_clear)
        mAddQuantity = view.findViewById(R.id.iv_plus)
        mReduceQuantity = view.findViewById(R.id.iv_minus)
        mProgressBar = view.findViewById(R.id.cart_progress)
        mSaveOrder = view.findViewById(R.id.btn_save_order)

        // The fragment is the one click listener for all four views; onClick tells them apart by
        // view reference.
        mCloseDialog.setOnClickListener(this)
        mSaveOrder.setOnClickListener(this)
        mAddQuantity.setOnClickListener(this)
        mReduceQuantity.setOnClickListener(this)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was built without an arguments bundle.
        itemId = requireArguments().getInt(ITEM_ID)
        moq = requireArguments().getInt(ITEM_MOQ)
        markPrice = requireArguments().getDouble(ITEM_MARK_PRICE)
        cartQuantity = requireArguments().getInt(CART_QUANTITY)

        // Placeholder until the orderQuantity observer delivers a quantity that parses.
        mTotalAmount.text = "Rs. 0"
        mMinimumOrder.text = "Minimum Order Quantity (MOQ) $moq"
        // The watcher is added only after this setText, so the starting quantity is priced by the
        // direct call on the next line.
        mOrderQuantity.setText(cartQuantity.toString())

        observeTotalAmount(cartQuantity.toString())

        mOrderQuantity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Empty text is ignored, leaving the quantity and total as they were; text that
                // does not parse keeps the old cartQuantity but still reaches observeTotalAmount,
                // whose observer then skips it.
                if (p0.toString() != "") {
                    cartQuantity = p0.toString().toIntOrNull() ?: cartQuantity
                    observeTotalAmount(p0.toString())

                }
            }
        })

    }

    override fun onClick(v: View?) {
        when (v) {
            mAddQuantity -> {
                // setText fires the TextWatcher, which reprices; e.g. quantity 4 becomes 5 and the
                // total becomes markPrice * 5.
                cartQuantity++
                mOrderQuantity.setText(cartQuantity.toString())
            }
            mReduceQuantity -> {
                cartQuantity--
                mOrderQuantity.setText(cartQuantity.toString())
            }
            mCloseDialog -> {
                context?.let { it.hideKeyboard(requireView()) }
                dialog?.cancel()
            }

            mSaveOrder -> {
                val orderQuantity = mOrderQuantity.getTextString()
                if (orderQuantity.toIntOrNull() != null) {
                    // Below the MOQ, the label turns red and no request is sent; e.g. moq 10 and
                    // input 7 keeps the dialog open.
                    if (orderQuantity.toInt() < moq) {
                        mMinimumOrder.setTextColor(resources.getColor(R.color.colorRed))
                    } else {
                        mProgressBar.initVisibility(View.VISIBLE)
                        remoteEditCart(itemId, orderQuantity)
                    }

                } else {
                    this.showSnackBar("Please Enter Order Quantity")
                    context?.let { it.hideKeyboard(requireView()) }
                }
            }
        }
    }

    private fun remoteEditCart(itemId: Int, quantity: String) {
        // await suspends on the main dispatcher until the view model hands back its LiveData,
        // which is then observed with this fragment as lifecycle owner.
        launch {
            val response = viewModel.editCartItemAsync(itemId, quantity.toInt()).await()
            response.observe(this@EditCartQuantityDialogFragment, Observer {
                // On success, the view model gets the new quantity and a recalculation trigger
                // before the keyboard is hidden and the dialog closes.
                if (it is Result.Success) {
                    mProgressBar.initVisibility(View.GONE)
                    viewModel.updateEditItemCart(quantity)
                    this@EditCartQuantityDialogFragment.showSnackBar(it.value?.message)
                    viewModel.triggerCalculatePrices(RECALCULATE_PRICE)
                    context?.let { ctx -> ctx.hideKeyboard(requireView()) }
                    dialog?.cancel()

                } else if (it is Result.Error) {
                    // An error also closes the dialog, and then its message is shown.
                    mProgressBar.initVisibility(View.GONE)
                    dialog?.cancel()
                    this@EditCartQuantityDialogFragment.showSnackBar(it.errorMessage)
                }
            })

        }
    }


    // Pushes the typed quantity to the view model and shows markPrice * quantity as the total
    private fun observeTotalAmount(quantity: String) {
        viewModel.observeTextChange(quantity)
        // This runs on every text change, so earlier observers are removed first, leaving one
        // observer at a time.
        viewModel.orderQuantity.removeObservers(this)
        viewModel.orderQuantity.observe(this, Observer {
            if (it?.toIntOrNull() != null) {
                // e.g. markPrice 12.5 and "4" gives 50.0, shown as "Rs. 50.0".
                totalAmount = markPrice * it.toInt()
                mTotalAmount.text = "Rs. $totalAmount"
            }
        })
    }

}
