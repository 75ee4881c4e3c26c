/*
 * Shows the order form and fills its address spinner from the user's profile, which comes from the
 * activity-scoped SharedViewModel. Each time the fragment starts, a coroutine awaits the profile
 * and observes it. On success the spinner gets one entry, the profile address; on error a snackbar
 * shows the message. A switch swaps between that spinner and a free-text "other address" field,
 * and the spinner's selection listener copies the chosen entry into address.
 */
package com.teltatia.callmed.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.search.product.SearchData
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class OrderFormFragment : ScopedFragment(), KodeinAware, AdapterView.OnItemSelectedListener {

    override val kodein by closestKodein()
    private val sharedVMFactory: SharedVMFactory by instance()
    /**
     * Scoped to the hosting activity, so fragments of that activity share one instance; it is
     * null, and stays null, if no activity is attached on first access.
     */
    internal val viewModel: SharedViewModel? by lazy {
        activity?.run {
            ViewModelProviders.of(this, sharedVMFactory).get(SharedViewModel::class.java)
        }
    }

    /**
     * Starts empty and becomes null if the selected item is null, for example when the profile has
     * no address.
     */
    private var address: String? = ""
    private var minOrder: Int = 0
    private var productId: Int = 0
    /**
     * Mirrors the other-address switch: true while the typed-address field is shown.
     */
    private var otherNecessary: Boolean = false

    private var imageUrl = ""
    private var productName = ""
    private var productPrice = ""
    private var productCompany = ""
    private var productCategory = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_form, container, false)
    }

    /**
     * Runs on every start, so the profile is fetched and observed again each time the fragment
     * returns to view.
     */
    override fun onStart() {
        super.onStart()
        initProfileDetails()
    }

    private fun initProfileDetails() {
        // The fragment's coroutine scope awaits the Deferred before observing; when viewModel is
        // null nothing is loaded.
        launch {
            val data = viewModel?.loadProfileAsync()?.await()
            data?.observe(this@OrderFormFragment, Observer {
                when (it) {
                    is Result.Success -> {
                        // The spinner gets exactly one entry, the profile address.
                        val stringArray = arrayOf(it.value?.data?.address)
                        val spinnerArrayAdapter = ArrayAdapter(requireContext(),
                            android.R.layout.simple_spinner_item, stringArray)

                        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        // When the spinner lays out with this adapter it selects position 0 and
                        // calls onItemSelected, which stores the address.
                        requireView().findViewById<AppCompatSpinner>(R.id.appCompatSpinner).adapter =
                            spinnerArrayAdapter
                    }
                    is Result.Error -> this@OrderFormFragment.showSnackBar(it.errorMessage)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.run {
            this.initToolbarVisibility(View.VISIBLE)
            this.lockDrawer()
        }

        // Tapping the search bar moves to the search screen through the generated navigation
        // action.
        requireView().findViewById<AppBarLayout>(R.id.search_bar).setOnClickListener {
            findNavController().navigate(OrderFormFragmentDirections.actionNavHomeToSearchFragment())
        }


        // On, the typed-address field appears and the spinner is disabled; off, the field hides,
        // the spinner is re-enabled and the typed text is cleared.
        requireView().findViewById<SwitchCompat>(R.id.btn_other).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<TextInputLayout>(R.id.text_input_other_address)
                    .initVisibility(View.VISIBLE)
                requireView().findViewById<AppCompatSpinner>(R.id.appCompatSpinner).isEnabled =
                    false
                otherNecessary = true
            } else {
                requireView().findViewById<TextInputLayout>(R.id.text_input_other_address)
                    .initVisibility(View.GONE)
                requireView().findViewById<AppCompatSpinner>(R.id.appCompatSpinner).isEnabled =
                    true
                // Clearing the text means the field is empty the next time the switch is turned
                // on.
                requireView().findViewById<TextInputEditText>(R.id.et_other_address).setText("")
                otherNecessary = false
            }
        }

        // Registered here, before onStart fills the adapter, so the spinner's first automatic
        // selection is caught.
        requireView().findViewById<AppCompatSpinner>(R.id.appCompatSpinner).onItemSelectedListener =
            this

    }

    private fun setFields(searchData: SearchData) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * With a single entry, position is 0 and the stored text is the profile address.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        address = adapterView?.getItemAtPosition(position)?.toString()
    }
}
