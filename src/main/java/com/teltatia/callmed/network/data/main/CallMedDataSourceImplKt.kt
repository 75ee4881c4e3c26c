package com.teltatia.callmed.network.data.main

const val TEXT_PLAIN = "text/plain"
const val IMAGE = "image/*"
