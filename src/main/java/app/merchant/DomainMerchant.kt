package app.merchant

import app.mapper.DomainModel

/**
 * A merchant with its id, name and reference (its page url).
 */
data class DomainMerchant(
    val id: String,
    val name: String,
    val reference: String,
) : DomainModel
