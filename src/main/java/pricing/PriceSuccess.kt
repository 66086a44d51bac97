/*
 * Successful PriceResult carrying the fetched price; toString prints Success, not PriceSuccess.
 */
package pricing

import app.model7.Price2

data class PriceSuccess(
    val price: Price2
) : PriceResult {
    override fun toString(): String = "Success(price=$price)"
}
