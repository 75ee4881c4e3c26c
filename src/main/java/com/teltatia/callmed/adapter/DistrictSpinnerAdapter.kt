/*
 * Supplies district names from spinnerList to a spinner-style view, inflating view_drop_down_menu
 * rows and reusing them through an ItemRowHolder kept in each view's tag. Only getView and
 * getCount use the data. getItem returns null and getItemId returns 0 for every position, so a
 * selected district has to be read from spinnerList by its position.
 */
package com.teltatia.callmed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.district.DistrictData

class DistrictSpinnerAdapter(
    val context: Context,
    var spinnerList: List<DistrictData>
) :
    BaseAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ItemRowHolder

        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.view_drop_down_menu, parent, false)
            holder = ItemRowHolder(convertView)
            convertView?.tag = holder
        } else {
            // A recycled row already carries its holder in the tag, so the label lookup is not
            // repeated.
            holder = convertView.tag as ItemRowHolder
        }
        val v = convertView!!
        val layoutParams = v.layoutParams
        // The height is set to 100 pixels on every call, for new and reused rows alike.
        layoutParams.height = 100
        v.layoutParams = layoutParams

        val districtData = spinnerList[position]
        holder.label.text = districtData.districtName
        return convertView
    }

    override fun getCount(): Int {
        return spinnerList.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    private class ItemRowHolder(row: View?) {
        /**
         * The non-null assertion throws if the inflated row has no txtDropDownLabel view.
         */
        val label: TextView = row?.findViewById(R.id.txtDropDownLabel)!!
    }
}
