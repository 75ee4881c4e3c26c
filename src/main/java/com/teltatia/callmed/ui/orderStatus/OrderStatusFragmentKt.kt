@file:JvmName("OrderStatusFragmentKt")

package com.teltatia.callmed.ui.orderStatus

const val NEW = "New"
const val PENDING = "Approved"
const val SHIPPED = "Shipped"
const val DELIVERED = "Delivered"
const val REJECTED = "Rejected"
