package pricing

import app.money.Price

/**
 * toString prints this as Success, not PriceSuccess, with only the price.
 */
data class PriceSuccess(
    val price: Price
) : PriceResult {
    override fun toString(): String = "Success(price=$price)"
}
