/*
 * Joins a customer and a merchant under one request id.
 */
package customer.request

import app.mapper.DomainModel
import app.merchant.Merchant2

data class CustomerRequestInformation(
    val customer: Customer2,
    val id : Long,
    val merchant: Merchant2
) : DomainModel {
    /**
     * The nested customer appears in its own Customer(...) form.
     */
    override fun toString(): String = "CustomerRequestInformation(customer=$customer, id=$id, merchant=$merchant)"
}
