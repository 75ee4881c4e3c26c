/*
 * Declares the app-wide Glide module, whose annotation makes Glide generate the GlideApp API.
 */
package com.teltatia.callmed.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CallMedGlideModule : AppGlideModule()
