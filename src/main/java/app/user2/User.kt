/*
 * Holds user account fields and builds a phone value from them.
 */
package app.user2

import app.address.Phone as AddressCoordinates
import app.mapper.DomainModel

data class User(
    val id: Long,
    val encryptedId: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val countryDialInCode: Int?,
    val phone: String?,
    val hasPassword: Boolean,
    val accountCreationDate: String
) : DomainModel {
    /**
     * A null phone becomes an empty number; because it is declared in the body, this property is
     * left out of equals, hashCode and copy.
     */
    val phoneNumber = AddressCoordinates(number = phone ?: "", countryDialInCode = countryDialInCode)
}
