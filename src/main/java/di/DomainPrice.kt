package di

import app.mapper.DomainModel

/**
 * A price amount in a currency.
 */
data class DomainPrice(
    val amount: Double,
    val currency: String,
) : DomainModel
