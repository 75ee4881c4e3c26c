/*
 * Shows a paged list of products for one indication, whose id and name come from the navigation
 * arguments. onViewCreated sets the MainActivity toolbar, attaches the adapter and a retry footer
 * to the RecyclerView, submits the view model's paging stream bound to the view lifecycle, and
 * switches the progress, error, retry and empty views from the adapter's load states. Product
 * clicks return through SearchProductListener and navigate to the details screen.
 */
package com.teltatia.callmed.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.teltatia.callmed.R
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.ui.search.adapter.SearchListProductAdapter
import com.teltatia.callmed.ui.search.adapter.SearchLoadStateFooterAdapter
import com.teltatia.callmed.ui.search.adapter.SearchProductListener
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.hideKeyboard
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * The fragment is its own SearchProductListener; it passes itself to the adapter below so item
 * clicks reach onSearchProductClicked.
 */
class IndicationProductFragment : ScopedFragment(), KodeinAware, SearchProductListener {

    override val kodein by closestKodein()

    private val searchVMFactory: SearchVMFactory by instance()
    /**
     * viewModels scopes the view model to this fragment, and the Kodein-provided factory builds it
     * with its repository.
     */
    private val viewModel: SearchViewModel by viewModels { searchVMFactory }


    private val args: IndicationProductFragmentArgs by navArgs()

    /**
     * The adapter is created once per fragment instance, so the same adapter is reused if the view
     * is recreated.
     */
    private val searchProductAdapter = SearchListProductAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.company_product_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity is not MainActivity.
        val activity = requireActivity() as MainActivity
        activity.initToolbarVisibility(View.VISIBLE)
        activity.lockDrawer()

        val indicationName = args.indicationName
        activity.toolbarTitle(indicationName)

        requireView().findViewById<RecyclerView>(R.id.rv_products).apply {
            setHasFixedSize(true)
            itemAnimator = null
            // withLoadStateFooter wraps the adapter so the footer follows the append load state,
            // and its retry button retries the last failed load.
            adapter = searchProductAdapter.withLoadStateFooter(
                footer = SearchLoadStateFooterAdapter { searchProductAdapter.retry() }
            )
        }

        // Unlike the product and company streams, indicationProduct is not cachedIn the view model
        // scope. Passing viewLifecycle to submitData stops collection when the view is destroyed.
        viewModel.indicationProduct(args.indicationId).observe(viewLifecycleOwner) {
            searchProductAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }


        // For each refresh state only one group is shown: Loading shows the progress bar,
        // NotLoading shows the list, and Error shows the retry button and error text.
        searchProductAdapter.addLoadStateListener { loadState: CombinedLoadStates ->
            requireView().findViewById<ProgressBar>(R.id.progress_bar).isVisible =
                loadState.source.refresh is LoadState.Loading
            requireView().findViewById<RecyclerView>(R.id.rv_products).isVisible =
                loadState.source.refresh is LoadState.NotLoading
            requireView().findViewById<Button>(R.id.button_retry).isVisible =
                loadState.source.refresh is LoadState.Error
            requireView().findViewById<TextView>(R.id.text_view_error).isVisible =
                loadState.source.refresh is LoadState.Error


            // empty view
            if (loadState.source.refresh is LoadState.NotLoading &&
                loadState.append.endOfPaginationReached &&
                searchProductAdapter.itemCount < 1
            ) {
                // Empty results need a finished refresh, the end of pagination reached and no
                // items; this then hides the list that was shown for NotLoading just above.
                requireView().findViewById<RecyclerView>(R.id.rv_products).isVisible =
                    false
                requireView().findViewById<TextView>(R.id.text_view_info).isVisible =
                    true
            } else {
                // Any other state hides the info text, so the empty message goes away once a
                // refresh starts or items arrive.
                requireView().findViewById<TextView>(R.id.text_view_info).isVisible =
                    false

            }
        }
    }

    /**
     * The detail action takes "search" as its first argument and the clicked item id; the keyboard
     * is hidden after navigating.
     */
    override fun onSearchProductClicked(itemId: Int) {
        findNavController().navigate(
            IndicationProductFragmentDirections
                .actionIndicationProductFragmentToProductDetailsFragment(
                    "search",
                    itemId
                )
        )
        this.hideKeyboard()
    }
}
