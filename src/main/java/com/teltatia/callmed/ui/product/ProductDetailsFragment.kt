/*
 * Shows one product's details on a screen that hides the toolbar and locks the drawer, and lets
 * the user add the product to the cart only after their documents are verified. When the view is
 * created, it asks the activity-scoped shared view model for the item named by the navigation
 * argument, observes the returned live data, and fills the views from the first record. It also
 * keeps that record's selling price and minimum quantity in fields. The add-to-cart button fetches
 * the verification status and, if verified, opens the cart dialog with those fields, so a click
 * before the details arrive passes 0.0 and 0.
 */
package com.teltatia.callmed.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teltatia.callmed.R
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.loadImage
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class ProductDetailsFragment : ScopedFragment(), KodeinAware {

    override val kodein by closestKodein()

    private val sharedVMFactory: SharedVMFactory by instance()
    internal val args by navArgs<ProductDetailsFragmentArgs>()
    /**
     * Scoped to the activity, so fragments in the same activity get one SharedViewModel instance;
     * requireActivity means first access must come after the fragment is attached.
     */
    internal val viewModel: SharedViewModel by lazy {
        ViewModelProviders.of(requireActivity(), sharedVMFactory).get(SharedViewModel::class.java)
    }
    /**
     * Set from the item's sellingPrice, not its markPrice, when details load; it stays 0.0 until
     * then, or if sellingPrice is null.
     */
    internal var markPrice = 0.0
    /**
     * Minimum order quantity from the loaded item, passed to the cart dialog; 0 until details
     * arrive.
     */
    internal var moq = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.let {
            //hide toolbar
            it.initToolbarVisibility(View.GONE)
            it.lockDrawer()
        }


        requireView().findViewById<MaterialCardView>(R.id.cv_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_add_to_cart).setOnClickListener {

            // Each click calls getDocumentVerificationOfUserAsync again and adds another observer,
            // tied to the view lifecycle, to the live data it returns.
            launch {
                val documentVerifiedData =
                    viewModel.getDocumentVerificationOfUserAsync().await()
                documentVerifiedData.observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is Result.Success -> {
                            // A null value, null data or null flag all count as unverified and
                            // produce the snackbar.
                            if (it.value?.data?.isDocsVerified == true) {
                                showAddToCartDialog(args.itemid, markPrice, moq)
                            } else {
                                this@ProductDetailsFragment.showSnackBar(
                                    "Please verify your document to add to cart!"
                                )
                            }
                        }

                        is Result.Error -> {
                            this@ProductDetailsFragment.showSnackBar(it.errorMessage)
                        }
                    }
                })
            }

        }
        fetchItemDetails()
    }

    /**
     * Arguments go to the action in the order item id, minimum quantity, price as Float, then
     * args.from unchanged. Any exception from navigate is only printed, so a failed navigation
     * leaves the user on this screen with no message.
     */
    internal fun showAddToCartDialog(itemId: Int, markPrice: Double, minQuantityUnit: Int) {
        try {
            findNavController().navigate(
                ProductDetailsFragmentDirections.actionProductDetailsFragmentToAddToCartDialogFragment(
                    itemId, minQuantityUnit , markPrice.toFloat() ,args.from
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fetchItemDetails() {
        launch {
            // Awaits the deferred live data, then observes it with viewLifecycleOwner, so updates
            // stop once the view is destroyed.
            val itemDetailData = viewModel.getItemDetailsAsync(args.itemid).await()
            itemDetailData.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Result.Success -> {
                        // The spinner is hidden on success even when the list is empty; in that
                        // case every view keeps its layout default.
                        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                        progressBar.initVisibility(View.GONE)
                        if (!it.value?.data.isNullOrEmpty()) {
                            // Only the first record is shown; any further records are ignored.
                            it.value?.data?.get(0)?.let { data ->
                                data.sellingPrice?.let { markPrice = it }
                                moq = data.minQuantityUnit

                                if (!data.image.isNullOrEmpty()) {
                                    // The image path is appended to a fixed base URL; a null or
                                    // empty path falls back to the placeholder drawable.
                                    requireView().findViewById<AppCompatImageView>(R.id.iv_item)
                                        .loadImage("https://media.example/${data.image}")
                                } else {
                                    requireView().findViewById<AppCompatImageView>(R.id.iv_item)
                                        .loadImage(resources.getDrawable(R.drawable.ic_no_img))
                                }
                                requireView().findViewById<AppCompatTextView>(R.id.tv_item_name).text =
                                    data.name
                                // A null or empty value shows "-" so the row is never blank.
                                requireView().findViewById<AppCompatTextView>(R.id.composition_name).text =
                                    if (data.compositionId.isNullOrEmpty()) "-" else data.compositionId

                                requireView().findViewById<AppCompatTextView>(R.id.company).text =
                                    if (data.manufacture.isNullOrEmpty()) "-" else data.manufacture



                                // Written only when non-null, otherwise the layout text stays; for
                                // example, 120.5 gives "Retailer Price: NPR 120.5".
                                data.sellingPrice?.let {
                                    requireView().findViewById<AppCompatTextView>(R.id.tv_item_price).text =
                                        "Retailer Price: NPR $it"
                                }
                                data.markPrice?.let {
                                    requireView().findViewById<AppCompatTextView>(R.id.tv_whole_sale_price).text =
                                        "MRP: NPR $it"
                                }

                                requireView().findViewById<AppCompatTextView>(R.id.group_name).text =
                                    data.group
                                requireView().findViewById<AppCompatTextView>(R.id.tv_packing).text =
                                    data.packing


                                data.bonusPercent?.let {
                                    requireView().findViewById<AppCompatTextView>(R.id.bonus_percentage_value).text =
                                        "$it%"
                                }
                                // Unlike the bonus above, this is written without a null check;
                                // for example, 5 gives "5%".
                                requireView().findViewById<AppCompatTextView>(R.id.lot_bonus_value).text = "${data.lotBonusPercent}%"

                                // For example, 10.0 shows "10.0%" and null shows "-".
                                requireView().findViewById<AppCompatTextView>(R.id.discount_value).text =
                                    data.discountPercent?.let { "$it%" } ?: "-"


                                // Only null hides the section; an empty string still shows the
                                // label with an empty body.
                                if (data.overview == null) {
                                    requireView().findViewById<AppCompatTextView>(R.id.label_overview)
                                        .initVisibility(View.GONE)
                                    requireView().findViewById<AppCompatTextView>(R.id.overview)
                                        .initVisibility(View.GONE)
                                } else {
                                    requireView().findViewById<AppCompatTextView>(R.id.label_overview)
                                        .initVisibility(View.VISIBLE)
                                    requireView().findViewById<AppCompatTextView>(R.id.overview)
                                        .initVisibility(View.VISIBLE)
                                    requireView().findViewById<AppCompatTextView>(R.id.overview).text =
                                        data.overview
                                }
                            }
                        }
                    }

                    is Result.Error -> {
                        // On failure the spinner is hidden and the message is shown, leaving the
                        // detail views at their layout defaults.
                        requireView().findViewById<ProgressBar>(R.id.progress_bar)
                            .initVisibility(View.GONE)
                        this@ProductDetailsFragment.showSnackBar(it.errorMessage)
                    }
                }

            })
        }
    }
}
