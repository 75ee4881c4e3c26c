/*
 * Renders the dashboard's grid of buttons and turns taps into navigation. ViewHolder.bind fills
 * each DashboardButtons item with its label, a Glide-loaded image and a dot for the inbox.
 * onBindViewHolder also attaches a click listener that picks a destination from the item's display
 * name and navigates through the NavController found from the tapped view. The labels therefore
 * double as routing keys: the strings in the when must match itemName exactly, and a tap on any
 * other name does nothing.
 */
package com.teltatia.callmed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.teltatia.callmed.R
import com.teltatia.callmed.model.DashboardButtons
import com.teltatia.callmed.ui.dashboard.DashboardFragmentDirections
import com.teltatia.callmed.utils.GlideApp
import com.google.android.material.card.MaterialCardView

class DashboardButtonsAdapter
    : ListAdapter<DashboardButtons, DashboardButtonsAdapter.ViewHolder>(DashboardButtonsAdapterDiffCallBack()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is set on each bind and replaces any earlier one on the recycled view. The
        // item is fetched again at tap time using the position captured here.
        holder.itemView.setOnClickListener {
            when (getItem(position).itemName) {
                "Product List" -> {
                    // Product List passes an empty string as the navigation argument to the
                    // products screen.
                    it.findNavController()
                        .navigate(DashboardFragmentDirections.actionDashboardFragmentToProductsFragment(""))
                }
                "Order History" -> {
                    it.findNavController()
                        .navigate(DashboardFragmentDirections.actionDashboardFragmentToOrderStatusFragment())
                }
                "Inbox" -> {
                    it.findNavController()
                        .navigate(DashboardFragmentDirections.actionDashboardFragmentToInboxFragment())
                }
                "Invoice" -> {
                    it.findNavController()
                        .navigate(DashboardFragmentDirections.actionDashboardFragmentToInvoiceFragment())

                }
                "Feedback" -> {
                    it.findNavController()
                        .navigate(DashboardFragmentDirections.actionDashboardFragmentToFeedbackFragment())

                }
                "Contact Us" -> {
                    it.findNavController()
                        .navigate(DashboardFragmentDirections.actionDashboardFragmentToContactUsFragment())

                }
                else -> {
                }
            }
        }
    }

    class ViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
        private val itemName = view.findViewById<AppCompatTextView>(R.id.tv_item)
        private val itemImage = view.findViewById<AppCompatImageView>(R.id.iv_item_info)
        private val dot = view.findViewById<MaterialCardView>(R.id.dot)
        fun bind(item: DashboardButtons) {
            itemName.text = item.itemName
            GlideApp.with(itemImage).load(item.itemImage).into(itemImage)
            // The dot shows only for the Inbox button with a nonzero count. For example,
            // inboxCount 3 on Inbox shows it, while the same count on any other button, or 0 on
            // Inbox, hides it. Setting GONE also clears the dot on recycled views that had it
            // shown.
            if (item.inboxCount != 0 && item.itemName == "Inbox") {
                dot.visibility = View.VISIBLE
            } else {
                dot.visibility = View.GONE
            }

        }

        companion object {
            /**
             * Inflates item_dashboard without attaching it, since RecyclerView adds the row
             * itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard, parent, false)
                return ViewHolder(view)
            }

        }
    }
}
