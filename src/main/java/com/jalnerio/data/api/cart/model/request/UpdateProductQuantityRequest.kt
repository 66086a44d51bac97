/*
 * Request body for changing a listing's quantity in the cart. It carries an update or delete
 * action, the listing id, its price and the new quantity.
 */
package com.jalnerio.data.api.cart.model.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateProductQuantityRequest(
    @Json(name = "action") val action: Action,
    @Json(name = "listing_id") val listingId: Long,
    @Json(name = "listing_price") val listingPrice: Double,
    @Json(name = "new_quantity") val newQuantity: Int,
) {
    enum class Action(val value: String) {
        UPDATE("update"),
        DELETE("delete"),
    }
}
