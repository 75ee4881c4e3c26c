/*
 * Shows a read-only review of one cart, chosen by the navigation argument cartId, and hands off to
 * a shipping-confirmation dialog. Once the view exists, it subscribes to review data from the
 * activity-scoped shared view model, then wires up the toolbar, the list and the confirm button. A
 * Success result fills the list adapter and four NPR totals, and an Error shows a snackbar. The
 * confirm button passes cartId and the retailer details stored in Prefs on to the dialog.
 */
package com.teltatia.callmed.ui.cart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teltatia.callmed.R
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.adapter.ConfirmedCartListAdapter
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.utils.Prefs
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class CartConfirmFragment : ScopedFragment(), KodeinAware {

    /**
     * The sharedVMFactory and prefs delegates below are resolved through this container when they
     * are first read.
     */
    override val kodein by closestKodein()

    private val sharedVMFactory: SharedVMFactory by instance()
    private val prefs: Prefs by instance()

    // scoped to the hosting activity, so it is shared with its other fragments
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), sharedVMFactory).get(SharedViewModel::class.java)
    }

    private val confirmedCartListAdapter = ConfirmedCartListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cart_confirm, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps call requireView() or use viewLifecycleOwner, so they must run here, after
        // the view exists, and not in onCreate.
        subscribeObservers()
        initUI()
    }

    private fun initUI() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            // Returns to whichever destination opened this screen.
            findNavController().popBackStack()
        }

        val rvConfirmCartList = requireView().findViewById<RecyclerView>(R.id.rv_cart_list)
        rvConfirmCartList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = confirmedCartListAdapter
            isNestedScrollingEnabled = false
        }

        val cardConfirm = requireView().findViewById<MaterialButton>(R.id.card_confirm)

        // The retailer values are nullable String? reads from Prefs and are passed on as they are,
        // without a check.
        cardConfirm.setOnClickListener {
            val contextCart = requireContext()
            showEditCartDialog(
                contextCart,
                args.cartId,
                prefs.retailerName,
                prefs.retailerPrimaryPhone,
                prefs.retailerAddress
            )
        }
    }

    private fun subscribeObservers() {
        launch {
            // await() suspends until the review LiveData is ready. Observing with
            // viewLifecycleOwner removes the observer when the view is destroyed, so requireView()
            // in the callback has a view to use.
            val cartList = viewModel.reviewCartAsync(args.cartId).await()
            cartList.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Result.Success -> {
                        // A null or empty data list leaves the list as it was, but the four totals
                        // below are still rewritten from the same result.
                        if (it.value?.data?.isNotEmpty() == true) {
                            confirmedCartListAdapter.submitList(it.value?.data)
                            confirmedCartListAdapter.notifyDataSetChanged()
                        }

                        requireView().findViewById<AppCompatTextView>(R.id.tv_total_price).apply {
                            // A null field prints as text through the string template, so a
                            // missing sumTotal shows as "NPR. null".
                            text = "NPR. ${it.value?.sumTotal}"
                        }

                        requireView().findViewById<AppCompatTextView>(R.id.tv_total_vat).apply {
                            text = "NPR. ${it.value?.vat}"
                        }

                        requireView().findViewById<AppCompatTextView>(R.id.tv_total_discount).apply {
                            text = "NPR. ${it.value?.discountAmount}"
                        }

                        requireView().findViewById<AppCompatTextView>(R.id.tv_grand_total).apply {
                            text = "NPR. ${it.value?.afterDiscountAmount}"
                        }
                    }
                    is Result.Error -> {
                        showSnackBar(it.errorMessage)
                    }
                }
            })
        }
    }

    private fun showEditCartDialog(
        context: Context,
        cartId: Int,
        retailerName: String?,
        retailerPhone: String?,
        retailerAddress: String?
    ) {
        // newInstance returns a nullable fragment, and the safe call skips show() when it is null.
        // The cast needs the hosting context to be an AppCompatActivity, or it throws
        // ClassCastException.
        ConfirmShippingDialogFragment().newInstance(
            cartId,
            retailerName,
            retailerPhone,
            retailerAddress
        )?.show(
            (context as AppCompatActivity).supportFragmentManager,
            "dialog_confirm_cart"
        )
    }

    /**
     * The arguments are read lazily from the fragment's arguments bundle on first access, which
     * happens only after the view is created.
     */
    private val args: CartConfirmFragmentArgs by navArgs()
}
