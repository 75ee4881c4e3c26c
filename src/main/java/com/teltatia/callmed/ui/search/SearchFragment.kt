/*
 * Runs a search screen with three result types. The toolbar SearchView and a three-button toggle
 * write the query and the search type into a SearchViewModel shared with the host activity. That
 * view model's searchInfo emits (text, type) pairs. Each emission shows one of three
 * RecyclerViews, feeds that type's paged LiveData into its PagingDataAdapter, and installs a
 * load-state listener that drives the progress bar, retry button, error text and info text. Item
 * clicks come back through the three listener interfaces and navigate to detail screens, and back
 * press clears the stored query before leaving.
 */
package com.teltatia.callmed.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.R
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.ui.search.adapter.SearchCompanyListener
import com.teltatia.callmed.ui.search.adapter.SearchIndicationListener
import com.teltatia.callmed.ui.search.adapter.SearchListCompanyAdapter
import com.teltatia.callmed.ui.search.adapter.SearchListIndicatorAdapter
import com.teltatia.callmed.ui.search.adapter.SearchListProductAdapter
import com.teltatia.callmed.ui.search.adapter.SearchLoadStateFooterAdapter
import com.teltatia.callmed.ui.search.adapter.SearchProductListener
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.hideKeyboard
import com.google.android.material.button.MaterialButtonToggleGroup
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * The fragment passes itself to all three adapters as their click listener, so result taps land in
 * the on...Clicked methods at the end of the class.
 */
class SearchFragment : ScopedFragment(), KodeinAware, SearchProductListener,
    SearchCompanyListener,
    SearchIndicationListener {
    override val kodein by closestKodein()
    private val searchVMFactory: SearchVMFactory by instance()
    private var searchView: SearchView? = null
    /**
     * Scoped to the activity, not this fragment, so searchString and the current query outlive
     * this screen's view. That is why back press resets searchString explicitly.
     */
    private val viewModel: SearchViewModel by activityViewModels { searchVMFactory }
    /**
     * The adapters are created once with the fragment, not with the view. After the view is
     * recreated, initRecyclerView attaches these same instances to the new RecyclerViews.
     */
    private var searchProductAdapter: SearchListProductAdapter =
        SearchListProductAdapter(this)
    private var searchCompanyAdapter: SearchListCompanyAdapter =
        SearchListCompanyAdapter(this)
    private var searchIndicationAdapter: SearchListIndicatorAdapter =
        SearchListIndicatorAdapter(this)
    /**
     * The three listener fields keep the installed lambdas so they can be removed before new ones
     * are added. Without them, each searchInfo emission would stack another listener, and older
     * ones holding a stale query would keep overwriting the shared views.
     */
    private var productLoadStateListener: ((CombinedLoadStates) -> Unit)? = null
    private var companyLoadStateListener: ((CombinedLoadStates) -> Unit)? = null
    private var indicationLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, which is where the SearchView and its query
        // listener are set up.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    /**
     * Order matters here. The RecyclerViews get their adapters in initRecyclerView before
     * initObservers subscribes to searchInfo, whose handler submits paging data to those adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initToggle()
        initRecyclerView()
        initObservers()
        handleOnBackPressed()
    }

    private fun handleOnBackPressed() {
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is destroyed
        // and does not intercept back presses on other screens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //reset to empty query
                viewModel.searchString = ""
                searchView?.setQuery(viewModel.searchString, false)
                searchView?.clearFocus()
                hideKeyboard()
                findNavController().popBackStack()
            }
        })
    }

    private fun initObservers() {
        // Each pair's first value is the query text and the second is the search type, and either
        // may be null. A null type skips the list update entirely, while a null text leaves the
        // stored searchString unchanged.
        viewModel.searchInfo.observe(viewLifecycleOwner, { pair ->
            val searchText = pair.first
            val searchType = pair.second

            searchText?.let {
                viewModel.searchString = it
            }
            searchType?.let {
                //initialize to default and create observer based on search type
                initVisibility(it, searchText)
            }

        })
    }

    /**
     * Compares searchType against the three SearchType values independently. A type matching none
     * of them changes nothing, and a null query still shows the chosen list and installs its
     * load-state listener with a null query. Example: type GENERIC with query "abc" shows
     * rv_indication_search_results, hides the other two lists, and observes indicationList("abc").
     */
    internal fun initVisibility(searchType: String, query: String?) {
        if (searchType == SearchType.BRAND.value) {
            requireView().findViewById<RecyclerView>(R.id.rv_product_search_results).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_company_search_results).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_indication_search_results).visibility =
                View.GONE
            query?.let {
                // Before observing, this clears this view lifecycle's observers from the LiveData
                // returned for the query. Each PagingData emission is then handed to the adapter
                // together with the view lifecycle.
                viewModel.productList(it).removeObservers(viewLifecycleOwner)
                viewModel.productList(it).observe(viewLifecycleOwner, { productList ->
                    searchProductAdapter.submitData(viewLifecycleOwner.lifecycle, productList)
                })
            }
            // Runs even when query is null, so the listener shows the enter_query prompt.
            initProductLoadState(query)
        }
        if (searchType == SearchType.GENERIC.value) {
            requireView().findViewById<RecyclerView>(R.id.rv_indication_search_results).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_company_search_results).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_product_search_results).visibility =
                View.GONE
            query?.let {
                viewModel.indicationList(it).removeObservers(viewLifecycleOwner)
                viewModel.indicationList(it).observe(viewLifecycleOwner, { indicationList ->
                    searchIndicationAdapter.submitData(viewLifecycleOwner.lifecycle, indicationList)
                })
            }

            initIndicationLoadState(query)
        }
        if (searchType == SearchType.COMPANY.value) {
            requireView().findViewById<RecyclerView>(R.id.rv_company_search_results).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_product_search_results).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_indication_search_results).visibility =
                View.GONE
            query?.let {
                viewModel.companyList(it).removeObservers(viewLifecycleOwner)
                viewModel.companyList(it).observe(viewLifecycleOwner, { companyList ->
                    searchCompanyAdapter.submitData(viewLifecycleOwner.lifecycle, companyList)
                })
            }

            initCompanyLoadState(query)
        }
    }

    //search for indication
    private fun initIndicationLoadState(query: String?) {
        indicationLoadStateListener?.let { searchIndicationAdapter.removeLoadStateListener(it) }
        // Mapping of refresh state: Loading shows the progress bar; NotLoading shows the list;
        // Error shows the retry button and error text and hides info. Then, for a non-empty query,
        // a finished refresh with append endOfPaginationReached and zero items hides the list and
        // shows no_results_found_for_this_search. Any other non-empty case hides info. Example:
        // query "abc", refresh NotLoading, end reached and itemCount 0 gives the no-results
        // message. For a null or empty query, the list is hidden and enter_query is shown, even
        // alongside an error.
        indicationLoadStateListener = { loadState: CombinedLoadStates ->
            requireView().findViewById<ProgressBar>(R.id.progress_bar).isVisible =
                loadState.source.refresh is LoadState.Loading
            requireView().findViewById<RecyclerView>(R.id.rv_indication_search_results).isVisible =
                loadState.source.refresh is LoadState.NotLoading
            requireView().findViewById<Button>(R.id.button_retry).isVisible =
                loadState.source.refresh is LoadState.Error
            requireView().findViewById<TextView>(R.id.text_view_error).isVisible =
                loadState.source.refresh is LoadState.Error
            requireView().findViewById<TextView>(R.id.text_view_info).isVisible =
                loadState.source.refresh !is LoadState.Error
            if (!query.isNullOrEmpty()) {
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    searchIndicationAdapter.itemCount < 1
                ) {
                    requireView().findViewById<RecyclerView>(R.id.rv_indication_search_results).isVisible =
                        false
                    requireView().findViewById<TextView>(R.id.text_view_info).isVisible = true
                    requireView().findViewById<TextView>(R.id.text_view_info).text =
                        getString(R.string.no_results_found_for_this_search)
                } else {
                    requireView().findViewById<TextView>(R.id.text_view_info).isVisible = false
                }
            }else{
                requireView().findViewById<RecyclerView>(R.id.rv_indication_search_results).isVisible =
                    false
                requireView().findViewById<TextView>(R.id.text_view_info).isVisible = true
                requireView().findViewById<TextView>(R.id.text_view_info).text =
                    getString(R.string.enter_query)
            }
        }
        searchIndicationAdapter.addLoadStateListener(indicationLoadStateListener!!)
    }

    //search for company
    private fun initCompanyLoadState(query: String?) {
        // Same state rules as the indication listener, applied to the company adapter and
        // rv_company_search_results. The old listener is removed before the new one, which
        // captures the current query.
        companyLoadStateListener?.let { searchCompanyAdapter.removeLoadStateListener(it) }
        companyLoadStateListener = { loadState: CombinedLoadStates ->
            requireView().findViewById<ProgressBar>(R.id.progress_bar).isVisible =
                loadState.source.refresh is LoadState.Loading
            requireView().findViewById<RecyclerView>(R.id.rv_company_search_results).isVisible =
                loadState.source.refresh is LoadState.NotLoading
            requireView().findViewById<Button>(R.id.button_retry).isVisible =
                loadState.source.refresh is LoadState.Error
            requireView().findViewById<TextView>(R.id.text_view_error).isVisible =
                loadState.source.refresh is LoadState.Error
            requireView().findViewById<TextView>(R.id.text_view_info).isVisible =
                loadState.source.refresh !is LoadState.Error
            if (!query.isNullOrEmpty()) {
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    searchCompanyAdapter.itemCount < 1
                ) {
                    requireView().findViewById<RecyclerView>(R.id.rv_company_search_results).isVisible =
                        false
                    requireView().findViewById<TextView>(R.id.text_view_info).isVisible = true
                    requireView().findViewById<TextView>(R.id.text_view_info).text =
                        getString(R.string.no_results_found_for_this_search)
                } else {
                    requireView().findViewById<TextView>(R.id.text_view_info).isVisible = false
                }
            }else{
                requireView().findViewById<RecyclerView>(R.id.rv_company_search_results).isVisible =
                    false
                requireView().findViewById<TextView>(R.id.text_view_info).isVisible = true
                requireView().findViewById<TextView>(R.id.text_view_info).text =
                    getString(R.string.enter_query)
            }
        }
        searchCompanyAdapter.addLoadStateListener(companyLoadStateListener!!)
    }

    //search for product(brand)
    private fun initProductLoadState(query: String?) {
        productLoadStateListener?.let { searchProductAdapter.removeLoadStateListener(it) }
        // Unlike the other two listeners, this one also hides rv_company_search_results on every
        // load-state change before applying the same rules to the product list.
        productLoadStateListener = { loadState: CombinedLoadStates ->
            requireView().findViewById<RecyclerView>(R.id.rv_company_search_results).isVisible =
                false
            requireView().findViewById<ProgressBar>(R.id.progress_bar)
                .isVisible = loadState.source.refresh is LoadState.Loading
            requireView().findViewById<RecyclerView>(R.id.rv_product_search_results)
                .isVisible = loadState.source.refresh is LoadState.NotLoading
            requireView().findViewById<Button>(R.id.button_retry)
                .isVisible = loadState.source.refresh is LoadState.Error
            requireView().findViewById<TextView>(R.id.text_view_error)
                .isVisible = loadState.source.refresh is LoadState.Error
            requireView().findViewById<TextView>(R.id.text_view_info)
                .isVisible = loadState.source.refresh !is LoadState.Error
            if (!query.isNullOrEmpty()) {
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    searchProductAdapter.itemCount < 1
                ) {
                    requireView().findViewById<RecyclerView>(R.id.rv_product_search_results).isVisible =
                        false
                    requireView().findViewById<TextView>(R.id.text_view_info).isVisible = true
                    requireView().findViewById<TextView>(R.id.text_view_info).text =
                        getString(R.string.no_results_found_for_this_search)
                } else {
                    requireView().findViewById<TextView>(R.id.text_view_info).isVisible = false
                }
            } else {
                requireView().findViewById<RecyclerView>(R.id.rv_product_search_results)
                    .isVisible =
                    false
                requireView().findViewById<TextView>(R.id.text_view_info).isVisible = true
                requireView().findViewById<TextView>(R.id.text_view_info).text =
                    getString(R.string.enter_query)
            }
        }
        // The listener is added after the field is assigned, so the non-null assertion holds.
        searchProductAdapter.addLoadStateListener(productLoadStateListener!!)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The SearchView comes from the menu item's action view, so searchView stays null until
        // this runs. The null-safe calls elsewhere depend on that.
        inflater.inflate(R.menu.search, menu)
        val searchItem = menu.findItem(R.id.item_search)
        searchView = searchItem.actionView as SearchView
        // Programmatically clicks the SearchView's search_button child so the query field opens
        // without user action.
        searchView?.findViewById<View>(R.id.search_button)?.performClick()
        // A non-empty stored query is restored with submit set to false. The text listener is
        // attached only afterwards, so this restore does not go through it.
        if (viewModel.searchString.isNotEmpty()) searchView?.setQuery(
            viewModel.searchString,
            false
        )
        // Both callbacks map null or empty text to "" and return true to report the event as
        // handled. Every keystroke and every submit ends in updateCurrentQuery.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let { onQueryChange(query) } ?: onQueryChange("")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                //update on searchview change listener
                if (!newText.isNullOrEmpty()) {
                    onQueryChange(newText)
                } else {
                    onQueryChange("")
                }
                return true
            }
        })
    }

    /**
     * This is the single point where SearchView text reaches the view model. Any resulting
     * searchInfo emission then drives initVisibility.
     */
    private fun onQueryChange(newText: String) {
        viewModel.updateCurrentQuery(newText)

    }

    /**
     * Only checked events are acted on, so the unchecked event of the previously selected button
     * is ignored. btnCompany selects COMPANY, btnGeneric selects BRAND (product list), and
     * btnIndication selects GENERIC (indication list).
     */
    private fun initToggle() {
        requireView().findViewById<MaterialButtonToggleGroup>(R.id.toggleGroup)
            .addOnButtonCheckedListener { group, checkedId, isChecked ->
                if (isChecked) {
                    when (checkedId) {
                        R.id.btnCompany -> {
                            Timber.i(SearchType.COMPANY.value)
                            viewModel.updateSearchType(SearchType.COMPANY.value)
                        }
                        R.id.btnGeneric -> {
                            Timber.i(SearchType.BRAND.value)
                            viewModel.updateSearchType(SearchType.BRAND.value)
                        }
                        R.id.btnIndication -> {
                            Timber.i(SearchType.GENERIC.value)
                            viewModel.updateSearchType(SearchType.GENERIC.value)
                        }
                    }
                }
            }
    }

    /**
     * Casts the host to MainActivity, so a different host activity throws ClassCastException. The
     * activity's toolbar is shown, its drawer is locked, and its title is set.
     */
    private fun initToolbar() {
        (requireActivity() as MainActivity).initToolbarVisibility(View.VISIBLE)
        (requireActivity() as MainActivity).lockDrawer()
        (requireActivity() as MainActivity).toolbarTitle("Search Items..")
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the stored query to the SearchView if the menu has already created it, without
        // submitting.
        searchView?.setQuery(viewModel.searchString, false)
    }

    /**
     * Each list gets its own adapter wrapped with a SearchLoadStateFooterAdapter whose retry
     * lambda retries that same adapter. Setting itemAnimator to null turns off item change
     * animations.
     */
    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_product_search_results)
            .apply {
                setHasFixedSize(true)
                itemAnimator = null
                adapter = searchProductAdapter.withLoadStateFooter(
                    footer = SearchLoadStateFooterAdapter { searchProductAdapter.retry() }
                )
            }
        requireView().findViewById<RecyclerView>(R.id.rv_company_search_results)
            .apply {
                setHasFixedSize(true)
                itemAnimator = null
                adapter = searchCompanyAdapter.withLoadStateFooter(
                    footer = SearchLoadStateFooterAdapter { searchCompanyAdapter.retry() }
                )

            }
        requireView().findViewById<RecyclerView>(R.id.rv_indication_search_results)
            .apply {
                setHasFixedSize(true)
                itemAnimator = null
                adapter = searchIndicationAdapter.withLoadStateFooter(
                    footer = SearchLoadStateFooterAdapter { searchIndicationAdapter.retry() }
                )
            }
    }

    /**
     * Navigation happens before the keyboard is hidden; the company id and name become the
     * destination's arguments.
     */
    override fun onSearchCompanyClicked(id: Int, name: String) {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToCompanyProductFragment(
                id, name
            )
        )
        hideKeyboard()
    }

    override fun onSearchProductClicked(itemId: Int) {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToProductDetailsFragment(
                "search",
                itemId
            )
        )
        hideKeyboard()
    }

    /**
     * Passes the indication's id and name to the indication product screen, then hides the
     * keyboard.
     */
    override fun onSearchIndicationClicked(id: Int, name: String) {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToIndicationProductFragment(
                id, name
            )
        )
        hideKeyboard()
    }
}
