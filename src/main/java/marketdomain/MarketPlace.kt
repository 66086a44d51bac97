package marketdomain

import app.mapper.DomainModel

/**
 * A named marketplace and the markets it groups under its code.
 */
data class MarketPlace(
    val name: String,
    val code: String,
    val children: List<Market>,
) : DomainModel
