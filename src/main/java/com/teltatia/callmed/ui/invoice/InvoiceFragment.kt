/*
 * Shows the user's invoice list: it inflates the invoice layout, binds a shipped-order history
 * adapter to its RecyclerView and starts loading invoices through the shared view model. The load
 * runs in a coroutine, waits for the view model's deferred result, then observes the returned
 * LiveData. Each emitted Result either fills the adapter or shows a short Snackbar, and either way
 * the progress bar is then hidden.
 */
package com.teltatia.callmed.ui.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.R
import com.teltatia.callmed.adapter.ShippedOrderHistoryAdapter
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.initVisibility
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class InvoiceFragment : ScopedFragment(), KodeinAware {
    override val kodein: Kodein by closestKodein()

    private val sharedVMFactory: SharedVMFactory by instance()
    /**
     * Created on first access and scoped to this fragment, because `this` is passed rather than
     * the activity.
     */
    private val viewModel: SharedViewModel by lazy {
        ViewModelProviders.of(this, sharedVMFactory).get(SharedViewModel::class.java)
    }
    private val invoiceAdapter = ShippedOrderHistoryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_invoice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The LiveData observer is attached only after the awaited call returns, so the adapter
        // set just below is already in place when rows arrive.
        fetchInvoiceList()
        requireView().findViewById<RecyclerView>(R.id.rv_invoice).apply {
            adapter = invoiceAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun fetchInvoiceList() {
        launch {
            val invoiceResponse = viewModel.getInvoicesAsync().await()
            // Observing with viewLifecycleOwner stops updates once the fragment's view is
            // destroyed.
            invoiceResponse.observe(viewLifecycleOwner, Observer { response ->
                when (response) {
                    is Result.Success -> {
                        // A null or empty history leaves the adapter untouched, so earlier rows
                        // stay on screen.
                        if (!response.value?.orderHistory.isNullOrEmpty()) {
                            invoiceAdapter.submitList(response.value?.orderHistory)
                            // Forces every visible row to rebind after the new list is submitted.
                            invoiceAdapter.notifyDataSetChanged()
                        }

                    }
                    is Result.Error -> Snackbar.make(
                        requireView(),
                        response.errorMessage.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
                // Hide the loading indicator once any result has arrived
                requireView().findViewById<ProgressBar>(R.id.progress_bar).initVisibility(View.GONE)
            })
        }
    }


}
