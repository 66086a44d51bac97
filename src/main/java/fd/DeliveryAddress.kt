package fd

import app.mapper.DomainModel

/**
 * A delivery address of the user.
 */
data class DeliveryAddress(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val street: String,
    val street2: String?,
    val city: String,
    val zipCode: String,
    val country: String,
    val company: String?,
    val stateOrProvince: String?,
    val phone: String,
    val dialInCode: Int?,
) : DomainModel
