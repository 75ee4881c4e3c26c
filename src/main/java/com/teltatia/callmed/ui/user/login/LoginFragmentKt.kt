@file:JvmName("LoginFragmentKt")

package com.teltatia.callmed.ui.user.login

const val ALREADY_RETAILER_MSG = "you are not a retail"
const val DEVICE_TYPE = "ANDROID"
