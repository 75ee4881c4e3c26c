package com.teltatia.callmed.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MainActivityMNotificationBroadcastReceiverClosure internal constructor() : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
