/*
 * Shows a paged list of products for one company, picked through navigation arguments, with
 * loading, error, retry and empty states. When the view is created, it sets up the host activity's
 * toolbar and attaches a paging adapter with a load-state footer to the recycler view. It then
 * observes the view model's paging data for the company id and submits each emission to that
 * adapter. A load-state listener switches the progress bar, list, retry button, error text and
 * info text from the refresh state. Tapping a product opens its details with the "search" origin
 * and the item id.
 */
package com.teltatia.callmed.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.teltatia.callmed.R
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.ui.search.adapter.SearchListProductAdapter
import com.teltatia.callmed.ui.search.adapter.SearchLoadStateFooterAdapter
import com.teltatia.callmed.ui.search.adapter.SearchProductListener
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.hideKeyboard
import kotlinx.android.synthetic.main.company_product_fragment.*
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class CompanyProductFragment : ScopedFragment(), KodeinAware, SearchProductListener {

    override val kodein: Kodein by closestKodein()

    private val searchVMFactory: SearchVMFactory by instance()

    private val viewModel: SearchViewModel by viewModels { searchVMFactory }

    private val args: CompanyProductFragmentArgs by navArgs()

    /**
     * The fragment passes itself as the listener, so product taps reach onSearchProductClicked.
     */
    private val searchProductAdapter = SearchListProductAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.company_product_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).apply {
            initToolbarVisibility(View.VISIBLE)
            lockDrawer()
            toolbarTitle(args.companyName)
        }

        rv_products.apply {
            setHasFixedSize(true)
            itemAnimator = null
            // The footer's lambda calls retry on the product adapter, which re-attempts the failed
            // page load.
            adapter = searchProductAdapter.withLoadStateFooter(
                SearchLoadStateFooterAdapter { searchProductAdapter.retry() }
            )
        }

        viewModel.companyProduct(args.companyId).observe(viewLifecycleOwner,
            Observer {
                // Submitting with the view lifecycle ties the paging work to the view, not to the
                // fragment.
                searchProductAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            })

        // Visibility follows source.refresh. For example, an Error state shows the retry button
        // and error text and hides the list and progress bar.
        searchProductAdapter.addLoadStateListener {
            progress_bar.isVisible = it.source.refresh is LoadState.Loading
            rv_products.isVisible = it.source.refresh is LoadState.NotLoading
            button_retry.isVisible = it.source.refresh is LoadState.Error
            text_view_error.isVisible = it.source.refresh is LoadState.Error
            // All three checks must hold to show the empty message: refresh finished, no more
            // pages to append, and zero items. Any other state hides the info text.
            if (it.source.refresh is LoadState.NotLoading &&
                it.append.endOfPaginationReached &&
                searchProductAdapter.itemCount < 1
            ) {
                rv_products.isVisible = false
                text_view_info.isVisible = true
            } else {
                text_view_info.isVisible = false
            }

        }

    }

    override fun onSearchProductClicked(itemId: Int) {
        findNavController()
            .navigate(
                CompanyProductFragmentDirections
                    .actionCompanyProductFragmentToProductDetailsFragment(
                        "search",
                        itemId
                    )
            )
        hideKeyboard()
    }
}
