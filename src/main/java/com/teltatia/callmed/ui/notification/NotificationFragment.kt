/*
 * Shows the notification list on a full-screen view, with the activity's toolbar hidden and its
 * drawer locked. When the view is created, it builds the list adapter and starts the fetch. It
 * also makes the toolbar's back arrow pop the back stack and attaches the adapter to a vertical
 * RecyclerView. The fetch runs in the fragment's coroutine scope and awaits a LiveData from the
 * activity-scoped SharedViewModel. A non-empty success stores its size in Prefs and fills the
 * adapter, while an error shows a snackbar.
 */
package com.teltatia.callmed.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.R
import com.teltatia.callmed.adapter.NotificationListAdapter
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.utils.Prefs
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.showSnackBar
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class NotificationFragment : ScopedFragment(), KodeinAware {
    override val kodein by closestKodein()
    private val sharedVMFactory: SharedVMFactory by instance()
    internal val prefs: Prefs by instance()

    /**
     * activityViewModels scopes the instance to the host activity, so other fragments of that
     * activity get the same SharedViewModel, built by the injected factory.
     */
    internal val viewModel: SharedViewModel by activityViewModels { sharedVMFactory }
    internal var notificationListAdapter: NotificationListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.initToolbarVisibility(View.GONE)
        (activity as? MainActivity)?.lockDrawer()
        // The adapter is created before fetchNotificationsList runs, because the observer submits
        // results into this nullable field.
        notificationListAdapter = NotificationListAdapter(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDeliveredFaded
            ),
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )

        fetchNotificationsList()
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        requireView().findViewById<RecyclerView>(R.id.rv_notification_list).apply {
            adapter = notificationListAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
        }
    }

    private fun fetchNotificationsList() {
        launch {
            val res = viewModel.getNotificationListAsync().await()
            // Observing with viewLifecycleOwner stops updates once the view is destroyed.
            res.observe(viewLifecycleOwner, Observer { response ->
                when (response) {
                    is Result.Success -> {
                        // Null or empty data leaves both the shown list and the stored count
                        // unchanged.
                        response.value?.data?.takeIf { it.isNotEmpty() }?.let {
                            // For example, five notifications store 5 as the previous count.
                            prefs.previousNotificationCount =
                                it.size
                            notificationListAdapter?.submitList(it)

                            notificationListAdapter?.notifyDataSetChanged()
                        }
                    }

                    is Result.Error -> {
                        this@NotificationFragment.showSnackBar(response.errorMessage.toString())
                    }
                }
            })

        }
    }
}
