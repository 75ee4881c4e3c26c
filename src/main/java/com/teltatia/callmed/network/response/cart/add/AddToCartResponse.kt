/*
 * Wraps the added cart item with message and status. data is nullable, so callers must handle a
 * response with no item.
 */
package com.teltatia.callmed.network.response.cart.add

import com.google.gson.annotations.SerializedName

data class AddToCartResponse(
    val data: AddToCartData?,
    val message: String,
    val status: String,
    @SerializedName("status_code") val statusCode: Int
)
