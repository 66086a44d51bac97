package cart2

import app.mapper.DomainModel
import app.model7.Price2

/**
 * Represents an offer to trade-in an old device for a new one.
 */
data class CartSwapOffer(
    val price: Price2,
    val totalPriceAfterTradeIn: String?,
    val title: String,
    val sourcingListingId: String?,
    val sourcingListingPublicId: String?,
    val defaultShippingModeId: PickupMethod,
    val diagnosticPayload: Map<*, *>
) : DomainModel
