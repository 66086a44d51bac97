package shipping

import com.jalnerio.data.apis.core.model.address.ShippingAddress as ApiShippingAddress
import address3.ShippingAddress

/**
 * The request body for a shipping address update: the reverse of ApiShippingAddress.toModel (the
 * dial-in code goes back as text, null when absent).
 */
fun ShippingAddress.toShippingAddress(): ApiShippingAddress =
    ApiShippingAddress(
        city = city,
        country = countryIso3166Alpha2,
        company = company,
        firstName = firstName,
        lastName = lastName,
        postalCode = postalCode,
        stateOrProvince = state,
        street = address1,
        street2 = address2,
        countryDialInCode = countryDialInCode?.toString(),
        phone = phone,
    )
