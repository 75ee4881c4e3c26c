/*
 * Shows the user's cart as a list with a total after discount, and lets them delete items, edit
 * quantities or move on to confirming the order. On view creation it fetches the cart LiveData
 * from the activity-scoped SharedViewModel, copies the items into cartListData, hands that list to
 * CartListAdapter and shows either the list or an empty-state message. The adapter calls back
 * through Interaction for deletes and edits. A delete removes the row in place. An edit records
 * the row position in editCartItem, and the new quantity later arrives through
 * viewModel.editCartItem. Both paths then call updateTotal to fetch the cart again for the total.
 */
package com.teltatia.callmed.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.R
import com.teltatia.callmed.adapter.CartListAdapter
import com.teltatia.callmed.network.response.cart.cartList.CartListData
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showCustomAlert
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

class CartFragment : ScopedFragment(), KodeinAware, CartListAdapter.Interaction {

    override val kodein by closestKodein()
    private val sharedVMFactory: SharedVMFactory by instance()
    /**
     * Scoped to the activity rather than this fragment, so other screens that get SharedViewModel
     * from the same activity and factory share its state.
     */
    internal val viewModel: SharedViewModel by lazy {
        ViewModelProviders.of(requireActivity(), sharedVMFactory)
            .get(SharedViewModel::class.java)
    }
    /**
     * Created on first use; this fragment is passed as the Interaction that receives row delete
     * and edit callbacks.
     */
    internal val cartListAdapter: CartListAdapter by lazy {
        CartListAdapter(this)
    }

    /**
     * Progress dialog shown while a delete runs; it is dismissed when the result arrives.
     */
    internal var cartAlert: AlertDialog? = null
    /**
     * The same ArrayList instance is submitted to the adapter, so later in-place changes must be
     * followed by the matching notify calls.
     */
    internal var cartListData: ArrayList<CartListData> = arrayListOf()
    /**
     * Row position from the latest onItemEditSelected, or -1 before any edit.
     */
    internal var editCartItem = -1
    /**
     * Cart id from the latest successful load; it stays -1 until then and is passed as-is to the
     * confirm screen.
     */
    internal var cartId = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        subscriberObservers()
    }

    private fun initUI() {
        (activity as? MainActivity)?.let {
            it.initToolbarVisibility(View.GONE)
            it.lockDrawer()
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        requireView().findViewById<RecyclerView>(R.id.rv_cart_list).apply {
            layoutManager =
                LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            adapter = cartListAdapter
            isNestedScrollingEnabled = false
        }
        requireView().findViewById<MaterialButton>(R.id.card_review).setOnClickListener {
            val action = CartFragmentDirections.actionCartFragmentToCartConfirmFragment(cartId)
            findNavController().navigate(action)
        }
    }

    private fun subscriberObservers() {
        observeCartList()
        // Each quantity emitted here is written into the row recorded by onItemEditSelected, that
        // row is rebound, and the total is fetched again.
        viewModel.editCartItem.observe(viewLifecycleOwner, Observer {
            if (editCartItem != -1) {
                cartListData[editCartItem].orderQuantity = it
                cartListAdapter.notifyItemChanged(editCartItem)
                updateTotal()
            }
        })
    }

    private fun observeCartList() {
        // Runs in ScopedFragment's coroutine scope; the Deferred is awaited for the LiveData,
        // which is then observed with the view lifecycle.
        launch {
            val cartList = viewModel.getCartListAsync().await()
            cartList.observe(viewLifecycleOwner, Observer { resultResponse ->
                if (resultResponse is Result.Success) {
                    // Cleared first so a repeated Success emission replaces the items instead of
                    // appending duplicates.
                    cartListData.clear()
                    resultResponse.value?.apply {
                        this@CartFragment.cartId = this.cartId
                        this.data?.apply {
                            if (this.isNotEmpty()) {
                                cartListData.addAll(this)
                                cartListAdapter.submitList(cartListData)
                            }
                            // Called even for an empty list, so an empty cart switches to the
                            // no-data message; when data is null the visibility is left unchanged.
                            initView(cartListData)
                        }
                        // For example, an afterDiscountAmount of 450.0 is shown as "NPR. 450.0".
                        requireView().findViewById<AppCompatTextView>(R.id.tv_total_amount).text =
                            "NPR. ${this.afterDiscountAmount}"
                    }
                } else if (resultResponse is Result.Error) {
                    showSnackBar(resultResponse.errorMessage)
                }
                // Runs for every emission, so the progress bar is hidden whatever the result type.
                requireView().findViewById<ProgressBar>(R.id.progress_bar).initVisibility(View.GONE)
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cartAlert = null
    }

    internal fun updateTotal() {
        // Reloads the cart list and re-attaches the total observer to the fresh LiveData.
        launch {
            val deferred = viewModel.getCartListAsync()
            val data = deferred.await()
            // Drops every observer this view lifecycle has on the returned LiveData before adding
            // a new one, so repeated calls do not stack observers on a reused instance.
            data.removeObservers(viewLifecycleOwner)
            data.observe(viewLifecycleOwner, Observer { result ->
                if (result is Result.Success) {
                    result.value?.apply {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_total_amount).text =
                            "NPR. $afterDiscountAmount"
                    }
                } else if (result is Result.Error) {
                    showSnackBar(result.errorMessage)
                }
                requireView().findViewById<ProgressBar>(R.id.progress_bar)
                    .initVisibility(View.GONE)
            })
        }
    }

    /**
     * Switches between the empty-cart message and the details text plus price card.
     */
    internal fun initView(cartListData: List<CartListData>) {
        if (cartListData.isNotEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_no_data)
                .initVisibility(View.GONE)
            requireView().findViewById<AppCompatTextView>(R.id.tv_details)
                .initVisibility(View.VISIBLE)
            requireView().findViewById<MaterialCardView>(R.id.layout_review_price)
                .initVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_no_data)
                .initVisibility(View.VISIBLE)
            requireView().findViewById<AppCompatTextView>(R.id.tv_details)
                .initVisibility(View.GONE)
            requireView().findViewById<MaterialCardView>(R.id.layout_review_price)
                .initVisibility(View.GONE)
        }
    }

    override fun onItemDeleteSelected(position: Int, item: CartListData) {
        cartAlert = showCustomAlert("Deleting Item...")
        launch {
            viewModel.removeCartItemAsync(item.id).await().apply {
                // Observers are removed before observing and again after the first emission, so
                // each delete handles one result.
                removeObservers(viewLifecycleOwner)
                observe(viewLifecycleOwner, Observer { result ->
                    if (result is Result.Success) {
                        try {
                            Timber.i("Cart Position: $position")
                            // Removes by adapter position. If position is out of range, the
                            // exception is caught below and the remaining updates are skipped.
                            cartListData.removeAt(position)
                            cartListAdapter.notifyItemRemoved(position)
                            // Rebinds the rows after the removed one, whose positions shifted.
                            // With 5 items and position 1 deleted, it covers position 1 onward for
                            // 4 items.
                            cartListAdapter.notifyItemRangeChanged(position, cartListData.size)
                            updateTotal()
                            showSnackBar(result.value?.message)
                            initView(cartListData)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (result is Result.Error) {
                        showSnackBar(result.errorMessage)
                    }
                    // Dismissed for every result type, success or not.
                    cartAlert?.dismiss()
                    removeObservers(viewLifecycleOwner)
                })
            }
        }
    }

    override fun onItemEditSelected(
        position: Int,
        itemId: Int,
        markPrice: Double,
        minQuantityUnit: Int,
        quantity: Int
    ) {
        editCartItem = position
        // Arguments are passed as itemId, minQuantityUnit, markPrice, quantity, which differs from
        // this method's parameter order. The result may be null, in which case nothing is shown.
        val quantityEdit = EditCartQuantityDialogFragment().newInstance(itemId, minQuantityUnit, markPrice, quantity)
        quantityEdit?.show(childFragmentManager, "dialog_edit_cart_item")
    }

}
