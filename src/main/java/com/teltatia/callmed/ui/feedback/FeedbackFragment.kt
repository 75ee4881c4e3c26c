/*
 * Lets the user type feedback and submit it through the SharedViewModel that is shared across the
 * activity. The submit button's click listener, set in onViewCreated, checks the text field,
 * disables the button and shows a progress bar. It then launches a coroutine in the fragment's
 * scope that awaits a deferred LiveData of Result and observes it for the lifetime of the view. On
 * success a snackbar confirms the submission and the fragment pops itself off the back stack. On
 * error the error message is shown. In both cases the button is enabled again and the progress bar
 * is hidden.
 */
package com.teltatia.callmed.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.teltatia.callmed.R
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class FeedbackFragment : ScopedFragment(), KodeinAware {

    override val kodein: Kodein by closestKodein()
    private val sharedVMFactory: SharedVMFactory by instance()

    /**
     * The view model is scoped to the activity, so fragments of the same activity that use this
     * factory get the same instance. It is lazy, so requireActivity runs only on first use, after
     * the fragment is attached.
     */
    internal val viewModel: SharedViewModel by lazy {
        ViewModelProviders.of(requireActivity(), sharedVMFactory)
                .get(SharedViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialButton>(R.id.btn_submit).setOnClickListener {
            initSubmitFeedback()
        }
    }

    private fun initSubmitFeedback() {
        val feedbackEntered = requireView().findViewById<AppCompatEditText>(R.id.et_feedback).text
        // The empty check uses the untrimmed text, and trimming happens only when the text is
        // sent.
        if (feedbackEntered.isNullOrEmpty().not()) {
            // Disabling the button blocks a second submit while the request is in flight.
            requireView().findViewById<MaterialButton>(R.id.btn_submit).isEnabled = false
            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
            launch {
                // The request gives back a deferred LiveData. Awaiting it suspends this coroutine,
                // and the result then arrives through the observer below.
                viewModel.postFeedbackAsync(feedbackEntered.toString().trim())
                        .await()
                        .observe(viewLifecycleOwner, Observer { result ->
                            when (result) {
                                is Result.Success -> {
                                    this@FeedbackFragment.showSnackBar("Feedback submitted successfully!!")
                                    findNavController().popBackStack()
                                }
                                is Result.Error -> {
                                    this@FeedbackFragment.showSnackBar(result.errorMessage)
                                }
                            }
                            // This runs after either branch, so the form is always usable again
                            // once a result arrives.
                            requireView().findViewById<MaterialButton>(R.id.btn_submit).isEnabled = true
                            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                        })

            }
        } else {
            // This branch covers both an empty field and a null text value.
            this.showSnackBar("Feedback cannot be empty")
        }
    }

}
