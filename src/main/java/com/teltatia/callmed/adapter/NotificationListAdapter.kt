/*
 * Shows notification entries in a RecyclerView, filling each card with the title, message and time
 * of one NotificationData. Items arrive through ListAdapter's submitted list and are compared by
 * NotificationListAdapterDiffCallBack. onCreateViewHolder inflates a card, and onBindViewHolder
 * passes both the item and its adapter position to bind. The ViewHolder is an inner class, so it
 * reads the two constructor colors to choose each card's background.
 */
package com.teltatia.callmed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.notification.NotificationData
import com.google.android.material.card.MaterialCardView

class NotificationListAdapter( private val colorGreenFaded: Int, private val colorWhite: Int):
    ListAdapter<NotificationData, NotificationListAdapter.ViewHolder>(
    NotificationListAdapterDiffCallBack()
)  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),position)
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        private val mTitle: AppCompatTextView = view.findViewById(R.id.tv_title)
        private val mMessage: AppCompatTextView = view.findViewById(R.id.tv_message)
        private val mTime: AppCompatTextView = view.findViewById(R.id.tv_time)
        private val rootView: MaterialCardView = view.findViewById(R.id.card_root)

        /**
         * Both branches set a color, so a recycled card that once showed position 0 loses its
         * green tint when it is rebound elsewhere.
         */
        private fun highlightFirstOrder(flag:Boolean){
            if(flag){
                rootView.setCardBackgroundColor(colorGreenFaded)
            }else{
                rootView.setCardBackgroundColor(colorWhite)
            }
        }

        fun bind(item: NotificationData, position: Int){
            mMessage.text = item.message
            mTitle.text = item.title
            mTime.text = item.time

            // Only adapter position 0, the top row, gets colorGreenFaded; for example, rows at
            // positions 1 and 2 both get colorWhite.
            if(position ==0){
               highlightFirstOrder(true)
            }
            else{
                highlightFirstOrder(false)
            }
        }
    }
}
