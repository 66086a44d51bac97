package price

import app.mapper.DomainModel

/**
 * An amount of money in a currency (ISO code), as the API price maps to it.
 */
data class Price(
    val amount: Double,
    val currency: String,
) : DomainModel
