/*
 * Holds one banner entry, as listed inside a banner response.
 */
package com.teltatia.callmed.network.response.banner

data class BannerData(val detail:String, val id:Int, val image:String,val name:String,val status:Int)
