/*
 * Holds the swap status received as JSON and maps it to a domain model. When cart_has_swap_offer
 * is true the result is an ExistingOffer carrying the model and the discount text; otherwise it is
 * a PossibleOffer carrying only the discount.
 */
package com.jalnerio.data.apis.buyback.model.response.swap

import app.buyback5.ExistingOffer
import app.buyback5.PossibleOffer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
public data class SwapStatusResponse(
  @Json(name = "swap_discount_with_currency")
  val swapDiscountWithCurrency: String,
  @Json(name = "cart_has_swap_offer")
  val cartHasSwapOffer: Boolean,
  @Json(name = "model")
  val model: String? = null
) : DomainMappable<DomainModel> {
  /**
   * The model, which defaults to null when its key is absent, is dropped in the PossibleOffer
   * case.
   */
  override fun mapToDomain(): DomainModel = when {
    cartHasSwapOffer -> ExistingOffer(model, swapDiscountWithCurrency)
    else -> PossibleOffer(swapDiscountWithCurrency)
  }
}
