/*
 * Wraps the banner entries with message and status; Gson maps JSON "status_code" onto statusCode.
 */
package com.teltatia.callmed.network.response.banner

import com.google.gson.annotations.SerializedName

data class BannerResponse(val data:List<BannerData>,val message:String, val status:String,
                          @SerializedName("status_code") val statusCode:Int)
