/*
 * Customer record of numeric id, first name and last name.
 */
package customer.request

import app.mapper.DomainModel

data class Customer2(
    val id : Long,
    val firstName: String,
    val lastName: String
) : DomainModel {
    /**
     * Prints with the label "Customer", not "Customer2".
     */
    override fun toString(): String = "Customer(id=$id, firstName=$firstName, lastName=$lastName)"
}
