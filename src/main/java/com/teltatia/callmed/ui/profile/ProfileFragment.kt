package com.teltatia.callmed.ui.profile

const val DIRECT_REQUEST_IMAGE_CAPTURE = 122
const val DIRECT_REQUEST_GALLERY_PHOTO = 2123
