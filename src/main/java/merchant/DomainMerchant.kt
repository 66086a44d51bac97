package merchant

import app.mapper.DomainModel

/**
 * The merchant of an offer: its id, company name and page url.
 */
data class DomainMerchant(
    val id: String,
    val company: String,
    val url: String,
) : DomainModel
