@file:JvmName("NewOrderHistoryAdapterKt")

package com.teltatia.callmed.adapter

const val CLICK_TIME_INTERVAL: Long = 300
