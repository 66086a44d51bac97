package app.support2

import app.model7.Price2
import com.jalnerio.data.apis.buyback.model.response.shake.ApiPriceEstimateResponse

/*
 * Moved out of the R8-merged ContentComposables.kt (where it stood as toPrice) under the name its
 * caller, app.buyback6.BuybackRepository2, imports; it reads the response's one field, priceEstimate.
 */

fun ApiPriceEstimateResponse.toPriceEstimate(): Price2 {
    return Price2(priceEstimate.amount.toDouble(), priceEstimate.currency)
}
