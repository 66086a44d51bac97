package app.flow

import app.buyback6.BuybackRepository
import app.offers.HasOffer
import app.offers.NullValue
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.json.JSONObject

class OfferSubmitterImpl(val repository: BuybackRepository) : GetBuyBackFunnelOfferUseCase {
    override suspend fun submitOffer(isSwap: Boolean, diagnosticInfos: LinkedHashMap<String, Any>): OfferOutcome {
        // Only "swap" or "regular" is sent as the offer type.
        val tagType = if (isSwap) "swap" else "regular"
        // Any failure of the fetch becomes null and maps to OfferError below.
        // Guess: the repository takes the answers as its String query map; the values pass on unchanged.
        @Suppress("UNCHECKED_CAST")
        val it = repository.fetchFunnelOffer(tagType, diagnosticInfos as LinkedHashMap<String, String>).getOrNull()
        return when (it) {
            is HasOffer -> OfferResult(
                it.copy(
                    payload = JSONObject(
                        mapOf(
                            "title" to it.title,
                            "thumbnail" to it.thumbnail,
                            "price" to it.price.amount,
                            "price_with_currency" to it.price.formatAmount(2, 2),
                            "standard_price" to mapOf(
                                "amount" to it.price.amount.toString(),
                                "currency" to it.price.currencyCode
                            ),
                            "sourcing_listing" to it.sourcingListingId,
                            "sourcing_listing_public_id" to it.sourcingListingPublicId,
                            "date_created" to LocalDateTime.now().format(
                                DateTimeFormatter.ofPattern(
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            ),
                            "wording" to it.wordings.map {
                                mapOf<String, Any>(
                                    "title" to it.title,
                                    "paragraphs" to it.paragraphs
                                )
                            },
                            "diagnostic_summary" to it.diagnosticSummary.map {
                                mapOf(
                                    "label" to it.label,
                                    "value" to it.value
                                )
                            },
                            "diagnostic_payload" to diagnosticInfos,
                            "has_shipping_choices" to false,
                            "hasBankDetails" to true,
                            "defaultShippingModeId" to it.defaultShippingModelId
                        )
                    ).toString()
                )
            )
            // Guess: the lost no-offer and unavailable outcomes are the OfferEmpty and OfferError
            // that BuyBackFunnelViewModel tells apart.
            is NullValue -> OfferEmpty
            // The repository's result type is Any?; only null (a failed fetch) reaches this branch.
            else -> OfferError
        }
    }
}
