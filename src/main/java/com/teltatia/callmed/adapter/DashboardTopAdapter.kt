/*
 * Lists the dashboard's summary figures as label and value pairs. The ListAdapter diffs each
 * submitted DashboardTop list, and each bind copies type into one text view and value into the
 * other in the item_dashboard_top row.
 */
package com.teltatia.callmed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.teltatia.callmed.R
import com.teltatia.callmed.model.DashboardTop

class DashboardTopAdapter
    : ListAdapter<DashboardTop, DashboardTopAdapter.ViewHolder>(DashboardTopAdapterDiffCallBack()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // Created only through from, which inflates the row without attaching it to parent because
    // RecyclerView attaches it later. The two text views are then looked up once and reused on
    // every bind.
    class ViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
        private val itemName = view.findViewById<AppCompatTextView>(R.id.tv_item)
        private val itemValue = view.findViewById<AppCompatTextView>(R.id.tv_value)
        fun bind(item: DashboardTop) {
            itemName.text = item.type
            itemValue.text = item.value

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_top, parent, false)
                return ViewHolder(view)
            }

        }
    }
}
