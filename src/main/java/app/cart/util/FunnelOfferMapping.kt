package app.cart.util

import app.model7.Price2
import app.offers.AnswerSummary
import app.offers.HasOffer
import app.offers.Wording
import com.jalnerio.data.apis.buyback.model.response.funnel.BuybackFunnelOfferResponse

/**
 * The funnel offer as app.buyback6.BuybackRepository2 hands it on: the listing, the product's
 * picture, the price, the checkup as the diagnostic summary and the instructions as wordings.
 * Written from HasOffer's fields and the response's (the first commit's mapper is lost).
 */
fun BuybackFunnelOfferResponse.toBuybackOffer(answers: Map<String, String>): HasOffer = HasOffer(
    sourcingListingId = listing.listingId,
    sourcingListingPublicId = listing.listingPublicId,
    // Guess: the full title names the device the offer is for.
    title = product.fullTitle,
    thumbnail = product.image,
    price = Price2(listing.price.amount.toDouble(), listing.price.currency),
    // Guess: the answers the offer was asked for (the offer screen reads their category).
    diagnosticPayload = answers,
    diagnosticSummary = checkup.map { AnswerSummary(label = it.label, value = it.value) },
    wordings = instructions.map { Wording(title = it.title, paragraphs = it.paragraphs) },
    // Guess: the default shipping mode is given only when the customer has a choice.
    defaultShippingModelId = shipping.default.takeIf { shipping.hasChoice },
    // OfferSubmitterImpl writes the acceptance payload.
    payload = "",
)
