/*
 * Carries a listing id, option id and shipping type, and turns them into an
 * UpdateCartOptionRequest for the cart.
 */
package app.brademex

import app.orders2.FulfilmentType
import cart2.ShippingType
import com.jalnerio.data.apis.cart.model.request.UpdateCartOptionRequest

data class UpdateOptionParam(
    val listingId: Long,
    val optionId: String,
    val optionType: ShippingType
) {
    fun toUpdateRequest(): UpdateCartOptionRequest {
        // Only ShippingType.DELIVERY maps, to FulfilmentType.DELIVERY; every other shipping type
        // throws UnsupportedOperationException, so callers may pass delivery options only.
        return when (optionType) {
            ShippingType.DELIVERY -> UpdateCartOptionRequest(
                listingId = listingId,
                optionType = FulfilmentType.DELIVERY,
                optionId = optionId
            )
            else -> throw UnsupportedOperationException("This value: $optionType is not supported for mapping")
        }
    }
}
