/*
 * Feeds a spinner with province names from spinnerList, one row per ProvinceData. When getView
 * receives a recycled row, it reads that row's ItemRowHolder from the view tag. Otherwise it
 * inflates view_drop_down_menu and stores a new holder in the tag, so the label lookup runs only
 * once per row view.
 */
package com.teltatia.callmed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.province.ProvinceData

class ProvinceSpinnerAdapter(val context: Context,var spinnerList:List<ProvinceData>):
    BaseAdapter(){
    /**
     * A ViewHolder for keeping references to individual Views.
     */
    private class ItemRowHolder(row: View?) {

        val label: TextView = row?.findViewById(R.id.txtDropDownLabel) as TextView

    }

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return spinnerList.size
    }

    override fun getItem(position: Int): Any? {
        return null

    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemRowHolder
        if (convertView == null) {
            view = mInflater.inflate(R.layout.view_drop_down_menu, parent, false)
            holder = ItemRowHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemRowHolder
        }

        // Every row is forced to a height of 100 pixels, whether it was just inflated or recycled.
        val layoutParams = view.layoutParams
        layoutParams.height = 100
        view.layoutParams = layoutParams
        // The position indexes spinnerList directly, so it must be below getCount, which returns
        // the list size.
        val listValue = spinnerList[position]
        holder.label.text = listValue.provinceName
        return view
    }
}
