package text.highlight

import app.mapper.DomainModel

/**
 * Address details of a place picked among the search suggestions; only street and country are
 * always known.
 */
data class Address2(
    val street: String,
    val postalCode: String?,
    val stateProvince: String?,
    val city: String?,
    val country: String,
) : DomainModel
