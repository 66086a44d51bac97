package com.jalnerio.data.apis.cart.model.request

import KP.j_2
import KP.o_2

/**
 * The annotation generates an adapter. No field has a default, so all four keys are required.
 */
@o_2(generateAdapter = true)
public data class UpdateProductQuantityRequest(
    @j_2(name = "action")
    val action: Action,
    @j_2(name = "listing_id")
    val listingId: Long,
    @j_2(name = "listing_price")
    val listingPrice: Double,
    @j_2(name = "new_quantity")
    val newQuantity: Int,
) {
    /**
     * value holds the lowercase word, but the shown code never ties value to JSON. Whether
     * "update" or "UPDATE" goes on the wire depends on the adapter that gets registered.
     */
    public enum class Action(
        val value: String,
    ) {
        UPDATE("update"),
        DELETE("delete"),
    }
}
