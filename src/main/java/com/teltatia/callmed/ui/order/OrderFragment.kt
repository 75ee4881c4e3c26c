/*
 * Shows a read-only summary of one product order that arrives through the fragment's navigation
 * arguments. Once the view exists, the fragment reads the order from the arguments bundle, hides
 * the host activity's toolbar, locks its drawer, and then fills the image and text views in the
 * inflated layout from the order's fields. The layout's own toolbar sends its navigation click to
 * the activity as a back press. Dependencies come from the nearest Kodein container.
 */
package com.teltatia.callmed.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.teltatia.callmed.R
import com.teltatia.callmed.model.OrderDetailInformation
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.loadImage
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class OrderFragment :ScopedFragment(),KodeinAware {

    /**
     * closestKodein finds the container through the enclosing context hierarchy when it is first
     * read, so injected values can be resolved only after the fragment is attached.
     */
    override val kodein by closestKodein()
    private val orderVMFactory: OrderVMFactory by instance()

    /**
     * This is assigned only in onViewCreated from the arguments bundle. If no bundle was supplied,
     * it stays uninitialized and reading orderdata throws.
     */
    private lateinit var args : OrderFragmentArgs


    private val viewModel by lazy {
        ViewModelProviders.of(this,orderVMFactory).get(OrderViewModel::class.java)
    }
    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val safeArgs = OrderFragmentArgs.fromBundle(it)
            args = safeArgs
        }

        (activity as? MainActivity)?.run {
            // The safe cast means these changes run only when the host is MainActivity. With any
            // other host they are skipped without error.
            initToolbarVisibility(View.GONE)
            lockDrawer()
        }

        val orderData : OrderDetailInformation  =args.orderdata

        // This must run inside onViewCreated, because loadDetails uses requireView and the view
        // exists only after onCreateView has returned it.
        loadDetails(orderData)

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<ConstraintLayout>(R.id.btn_place_order).setOnClickListener {
        }
    }

    /**
     * Each view is looked up by id and given one order field as its text. Quantity is converted
     * with toString, so a quantity of 3 shows "3".
     */
    private fun loadDetails(orderData: OrderDetailInformation) {

        val iv_order_product = requireView().findViewById<AppCompatImageView>(R.id.iv_order_product)
        // The order's relative image path is appended to a fixed base, so an imageUrl of "a/b.png"
        // becomes the base followed by "a/b.png".
        iv_order_product.loadImage("https://media.example/" + orderData.imageUrl)

        val tv_product_name = requireView().findViewById<AppCompatTextView>(R.id.tv_product_name)
        tv_product_name.setText(orderData.itemName)

        val tv_quantity_details = requireView().findViewById<AppCompatTextView>(R.id.tv_quantity_details)
        tv_quantity_details.setText(orderData.quantity.toString())

        val tv_location_details = requireView().findViewById<AppCompatTextView>(R.id.tv_location_details)
        tv_location_details.setText(orderData.shipping)

        val tv_payment_details = requireView().findViewById<AppCompatTextView>(R.id.tv_payment_details)
        tv_payment_details.setText(orderData.payType)

        val tv_product_price = requireView().findViewById<AppCompatTextView>(R.id.tv_product_price)
        tv_product_price.setText(orderData.price)

        val tv_product_company = requireView().findViewById<AppCompatTextView>(R.id.tv_product_company)
        tv_product_company.setText(orderData.company)

        val tv_product_category = requireView().findViewById<AppCompatTextView>(R.id.tv_product_category)
        tv_product_category.setText(orderData.category)

        val tv_message_details = requireView().findViewById<AppCompatTextView>(R.id.tv_message_details)
        tv_message_details.setText(orderData.message)

        val tv_add_info_details = requireView().findViewById<AppCompatTextView>(R.id.tv_add_info_details)
        tv_add_info_details.setText(orderData.additionalInfo)

    }
}
