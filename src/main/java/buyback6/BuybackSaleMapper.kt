package buyback6

import app.common.OrderId
import app.model7.Link2
import buyback4.AddBankDetails
import buyback4.BuybackInstruction
import buyback4.BuybackOrder
import buyback4.BuybackProduct
import buyback4.BuybackSale
import buyback4.LinkAction
import buyback4.ReplyMerchant
import buyback4.RespondToCounterOffer
import buyback4.ShipOrder
import buyback4.StatusTimeline
import buyback4.ThemedImage
import com.jalnerio.data.apis.buyback.model.response.sales.ApiBuybackSale

/**
 * Maps a sale of the buyback sales list to its domain form. Known action ids map to their
 * dedicated actions ("followMyBuyback" and "replyMerchant" share one); any other action becomes a
 * link action when it has a non-empty href, and is dropped otherwise.
 */
internal fun ApiBuybackSale.toBuybackSale(): BuybackSale = BuybackSale(
    product = BuybackProduct(product.title, product.image.mapToDomain() as ThemedImage),
    order = BuybackOrder(
        OrderId(order.id),
        order.price.mapToDomain(),
        order.counterOfferPrice?.mapToDomain(),
        order.statusTimeline.mapTo(ArrayList()) {
            StatusTimeline(it.current, it.label, it.tag, it.date, it.info, it.hint)
        },
    ),
    actions = actions.mapNotNullTo(ArrayList()) { action ->
        when (action.id) {
            "respondToCounterOffer" -> RespondToCounterOffer(action.label)
            "addBankDetails" -> AddBankDetails(action.label)
            "followMyBuyback", "replyMerchant" -> ReplyMerchant(action.label)
            "shipOrder" -> ShipOrder(action.label)
            else -> action.link?.url?.takeIf { it.isNotEmpty() }?.let { LinkAction(action.label, Link2(null, it)) }
        }
    },
    instruction = instruction?.let { BuybackInstruction(it.icon, it.title, it.body) },
)
