/*
 * Request body to update or delete a listing, carrying its price as a Double and the new quantity.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateProductQuantityRequest(
    @Json(name = "action")
    val action: Action,
    @Json(name = "listing_id")
    val listingId: Long,
    @Json(name = "listing_price")
    val listingPrice: Double,
    @Json(name = "new_quantity")
    val newQuantity: Int,
) {
    /**
     * Each constant is paired with a lowercase string held in value.
     */
    public enum class Action(
        val value: String,
    ) {
        UPDATE("update"),
        DELETE("delete"),
    }
}
