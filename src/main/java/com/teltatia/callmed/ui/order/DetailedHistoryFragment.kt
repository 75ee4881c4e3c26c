package com.teltatia.callmed.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teltatia.callmed.R
import com.teltatia.callmed.adapter.OrderHistoryItemsAdapter
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryData
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.utils.AppUtils
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.showSnackBar

import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

const val ORDER_ID = "ORDER_ID"
const val ORDER_DATE = "ORDER_DATE"

class DetailedHistoryFragment : ScopedFragment(), KodeinAware {

    override val kodein: Kodein by closestKodein()
    private val orderVMFactory: OrderVMFactory by instance()
    internal val viewModel: OrderViewModel by viewModels { orderVMFactory }
    private var listType: String = ""
    internal var orderId = ""
    private var orderDate = ""
    internal var pendingListItems: ArrayList<MyOrderHistoryData> = arrayListOf()
    internal var newListItems: ArrayList<MyOrderHistoryData> = arrayListOf()
    internal var deliveredListItems: ArrayList<MyOrderHistoryData> = arrayListOf()
    internal var shippedListItems: ArrayList<MyOrderHistoryData> = arrayListOf()
    internal var rejectedListItems: ArrayList<MyOrderHistoryData> = arrayListOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_detailed_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            mainActivity.initToolbarVisibility(View.GONE)
            mainActivity.lockDrawer()
        }

        listType = requireArguments().getString("LIST_TYPE")!!
        orderId = requireArguments().getString("ORDER_ID")!!
        orderDate = requireArguments().getString("ORDER_DATE")!!
        when (listType) {
            "New" -> {
                val detailedHistoryAdapter = OrderHistoryItemsAdapter()
                val recyclerView: RecyclerView = requireView().findViewById(R.id.rv_order_list)
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = detailedHistoryAdapter
                recyclerView.isNestedScrollingEnabled = false

                requireView().findViewById<TextView>(R.id.tv_order_id).text = "Order Id: $orderId"
                requireView().findViewById<TextView>(R.id.tv_created_at).text =
                    AppUtils.convertISOTimeToDate(orderDate)


                launch(block = DetailedHistoryFragmentOnViewCreatedClosure3(this, detailedHistoryAdapter))
            }
            "Delivered" -> {
                val detailedHistoryAdapter = OrderHistoryItemsAdapter()
                val recyclerView: RecyclerView = requireView().findViewById(R.id.rv_order_list)
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = detailedHistoryAdapter
                recyclerView.isNestedScrollingEnabled = false

                requireView().findViewById<TextView>(R.id.tv_order_id).text = "Order Id: $orderId"
                requireView().findViewById<TextView>(R.id.tv_created_at).text =
                    AppUtils.convertISOTimeToDate(orderDate)

                launch(block = DetailedHistoryFragmentOnViewCreatedClosure7(this, detailedHistoryAdapter))
            }
            "Shipped" -> {
                val detailedHistoryAdapter = OrderHistoryItemsAdapter()
                val recyclerView: RecyclerView = requireView().findViewById(R.id.rv_order_list)
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = detailedHistoryAdapter
                recyclerView.isNestedScrollingEnabled = false

                requireView().findViewById<TextView>(R.id.tv_order_id).text = "Order Id: $orderId"
                requireView().findViewById<TextView>(R.id.tv_created_at).text =
                    AppUtils.convertISOTimeToDate(orderDate)

                launch(block = DetailedHistoryFragmentOnViewCreatedClosure9(this, detailedHistoryAdapter))
            }
            "Rejected" -> {
                val detailedHistoryAdapter = OrderHistoryItemsAdapter()
                val recyclerView: RecyclerView = requireView().findViewById(R.id.rv_order_list)
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = detailedHistoryAdapter
                recyclerView.isNestedScrollingEnabled = false


                requireView().findViewById<TextView>(R.id.tv_order_id).text = "Order Id: $orderId"
                requireView().findViewById<TextView>(R.id.tv_created_at).text =
                    AppUtils.convertISOTimeToDate(orderDate)

                launch {
                    val ordersData = viewModel.getNewOrdersAsync(status = 1)
                        .await()

                    ordersData.removeObservers(viewLifecycleOwner)

                    ordersData.observe(viewLifecycleOwner, Observer { result ->
                            when (result) {
                                is Result.Success -> {
                                    if (!result.value?.orderHistory.isNullOrEmpty()) {
                                        rejectedListItems.clear()

                                        // entries belonging to the order being shown
                                        val matchingOrders = result.value?.orderHistory?.filter { it.id == orderId.toInt() }
                                        if (!matchingOrders?.getOrNull(0)?.item.isNullOrEmpty()) {
                                            matchingOrders?.get(0)?.item?.let {
                                                rejectedListItems.addAll(it)
                                            }
                                            detailedHistoryAdapter.submitList(rejectedListItems.toList())
                                        }
                                    }
                                }
                                is Result.Error -> showSnackBar(result.errorMessage)
                                else -> {}
                            }
                        })
                }
            }
            "Approved" -> {
                val detailedHistoryAdapter = OrderHistoryItemsAdapter()
                val recyclerView: RecyclerView = requireView().findViewById(R.id.rv_order_list)
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = detailedHistoryAdapter
                recyclerView.isNestedScrollingEnabled = false

                requireView().findViewById<TextView>(R.id.tv_order_id).text = "Order Id: $orderId"
                requireView().findViewById<TextView>(R.id.tv_created_at).text =
                    AppUtils.convertISOTimeToDate(orderDate)

                launch(block = DetailedHistoryFragmentOnViewCreatedClosure5(this, detailedHistoryAdapter))
            }
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }
}
