package productpage.pickers.banner

import app.model7.Price2

/**
 * Banner that shows the product's price on the pickers screen.
 */
data class PriceBanner(
    val price: Price2,
)
