/*
 * Shows inbox messages in a vertical RecyclerView while the main activity's toolbar is hidden and
 * its drawer is locked. When the view is created, it asks the SharedViewModel for the inbox. That
 * view model is scoped to the activity. The deferred LiveData of Result is awaited in the
 * fragment's coroutine scope and observed for the lifetime of the view. Either outcome hides the
 * progress bar. A success with a non-empty list stores the message count in Prefs and passes the
 * list to the adapter. An error shows a snackbar.
 */
package com.teltatia.callmed.ui.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.R
import com.teltatia.callmed.adapter.InboxAdapter
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.utils.Prefs
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.initVisibility
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class InboxFragment : ScopedFragment(), KodeinAware {

    override val kodein: Kodein by closestKodein()
    private val sharedVMFactory: SharedVMFactory by instance()
    internal val prefs: Prefs by instance()

    /**
     * The value is nullable because it is resolved through activity?.let. Lazy caches the first
     * result, so if no activity is attached on first access, it stays null. Every later call
     * through viewModel?. is then skipped.
     */
    internal val viewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it, sharedVMFactory)
                    .get(SharedViewModel::class.java)
        }
    }

    /**
     * The adapter is created with the fragment, not the view. So results reach it whether or not
     * the RecyclerView wiring in onViewCreated has run, and the same instance is reattached if the
     * view is recreated.
     */
    internal val inboxAdapter = InboxAdapter()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_inbox, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.run {
            initToolbarVisibility(View.GONE)
            lockDrawer()
        }
        // The fetch starts before the list is wired up. That works because results are delivered
        // asynchronously to the adapter field.
        fetchInboxMessages()
        requireView().findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener { findNavController().popBackStack() }
        requireView().findViewById<RecyclerView>(R.id.rv_inbox_list).apply {
            this.adapter = inboxAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
        }
    }


    private fun fetchInboxMessages() {
        launch {
            viewModel?.getInboxAsync()?.await()
                    ?.observe(viewLifecycleOwner, Observer { result ->
                        when (result) {
                            is Result.Success -> {
                                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.initVisibility(View.GONE)
                                result.value?.data?.let { messages ->
                                    if (messages.isNotEmpty()) {
                                        // The stored count is the size of this response. For
                                        // example, 7 messages store 7.
                                        prefs.previousInboxCount = messages.size
                                        inboxAdapter.submitList(messages)
                                        inboxAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                            is Result.Error -> {
                                // The progress bar is hidden on error too, so the spinner never
                                // stays up after a failed request.
                                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.initVisibility(View.GONE)
                                Snackbar.make(requireView(), result.errorMessage.toString(), Snackbar.LENGTH_SHORT).show()
                            }
                        }

                    })
        }
    }
}
