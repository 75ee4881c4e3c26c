/*
 * A dialog that fills its three text boxes with a retailer's name, phone and shipping address and,
 * when the proceed card is tapped, asks the activity-scoped shared view model to confirm the cart.
 * The factory method stores the cart id and retailer fields as arguments, and onViewCreated reads
 * them back. Each tap launches a coroutine on the main dispatcher, tied to a job that is created
 * in onCreate and cancelled in onDestroy. The confirm result is observed as LiveData: success
 * navigates to order status, and both success and error hide the progress bar, show a snackbar and
 * cancel the dialog.
 */
package com.teltatia.callmed.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.teltatia.callmed.R
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import kotlin.coroutines.CoroutineContext

class ConfirmShippingDialogFragment : DialogFragment(), KodeinAware, CoroutineScope {
    override val kodein by closestKodein()
    private val sharedVMFactory: SharedVMFactory by instance()

    private var cartId: Int = 0

    /**
     * The provider is scoped to the activity, so every holder scoped to that activity gets the
     * same SharedViewModel instance; lazy delays the lookup until first use, after the fragment is
     * attached.
     */
    val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), sharedVMFactory)[SharedViewModel::class.java]
    }

    private lateinit var job: Job
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mFirmName: TextInputEditText
    private lateinit var mPrimaryContact: TextInputEditText
    private lateinit var mShippingAddress: TextInputEditText
    private lateinit var mClose: AppCompatImageView
    private lateinit var mProceed: MaterialCardView

    private var retailerName: String? = ""
    private var retailerPhone: String? = ""
    private var retailerAddress: String? = ""


    /**
     * This is a member function, so it is called on an existing instance but returns a new
     * fragment; the receiver's own fields are not touched. The keys must match the reads in
     * onViewCreated.
     */
    fun newInstance(cartId: Int, retailerName: String?, retailerPhone: String?, retailerAddress: String?): ConfirmShippingDialogFragment {
        val fragment = ConfirmShippingDialogFragment()
        val bundle = Bundle()
        bundle.putInt(CART_ID, cartId)
        bundle.putString("RETAILER_NAME", retailerName)
        bundle.putString("RETAILER_PHONE", retailerPhone)
        bundle.putString(RETAILER_ADDRESS, retailerAddress)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The job must exist before coroutineContext is read; launching before onCreate would hit
        // the uninitialized lateinit.
        job = Job()
    }

    /**
     * Cancelling the job in onDestroy also cancels any confirm coroutine still waiting on await.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_confirm_shipping, container)
        mProceed = view.findViewById(R.id.btn_proceed)
        mProgressBar = view.findViewById(R.id.confirm_progress)
        mFirmName = view.findViewById(R.id.et_firm_name)
        mPrimaryContact = view.findViewById(R.id.et_primary_contact)
        mShippingAddress = view.findViewById(R.id.et_shipping_address)
        mClose = view.findViewById(R.id.btn_clear)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt yields 0 when the key is absent, the same as the field default.
        cartId = requireArguments().getInt(CART_ID)
        retailerName = requireArguments().getString("RETAILER_NAME")
        retailerPhone = requireArguments().getString("RETAILER_PHONE")
        retailerAddress = requireArguments().getString(RETAILER_ADDRESS)

        mFirmName.setText(retailerName)
        mPrimaryContact.setText(retailerPhone)
        mShippingAddress.setText(retailerAddress)

        mProceed.setOnClickListener {
            mProgressBar.initVisibility(View.VISIBLE)
            // Each tap starts a new request and registers another observer on the result it
            // returns.
            launch {
                val deferred = viewModel.confirmCartAsync(cartId)
                // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; any
                // Result other than Success or Error leaves the progress bar visible.
                deferred.await().observe(viewLifecycleOwner, Observer {
                    if (it is Result.Success) {
                        mProgressBar.initVisibility(View.GONE)
                        this@ConfirmShippingDialogFragment.showSnackBar(it.value?.message)
                        findNavController().navigate(CartConfirmFragmentDirections.actionCartConfirmFragmentToOrderStatusFragment())
                        dialog?.cancel()
                    } else if (it is Result.Error) {
                        mProgressBar.initVisibility(View.GONE)
                        this@ConfirmShippingDialogFragment.showSnackBar(it.errorMessage)
                        dialog?.cancel()
                    }
                })
            }
        }

        mClose.setOnClickListener {
            dialog?.cancel()
        }
    }
}

/**
 * Top-level so the factory and onViewCreated share one argument key.
 */
const val RETAILER_ADDRESS = "RETAILER_ADDRESS"
