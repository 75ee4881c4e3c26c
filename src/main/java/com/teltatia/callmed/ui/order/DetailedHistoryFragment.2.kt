package com.teltatia.callmed.ui.order

const val ORDER_ID = "ORDER_ID"
const val ORDER_DATE = "ORDER_DATE"
