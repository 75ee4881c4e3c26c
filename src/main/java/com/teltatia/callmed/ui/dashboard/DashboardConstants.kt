@file:JvmName("DashboardFragmentKt")

package com.teltatia.callmed.ui.dashboard

const val PRODUCT_LIST = "Product List"
const val ORDER_HISTORY = "Order History"
const val INVOICE = "Invoice"
const val INBOX = "Inbox"
const val CONTACT_US = "Contact Us"
const val FEEDBACK = "Feedback"
