package billing

import com.jalnerio.data.apis.core.model.address.BillingAddress as ApiBillingAddress
import address3.BillingAddress

/**
 * The request body for a billing address update: the reverse of ApiBillingAddress.toModel.
 */
fun BillingAddress.toBillingAddress(): ApiBillingAddress =
    ApiBillingAddress(
        city = city,
        country = countryIso3166Alpha2,
        company = company,
        firstName = firstName,
        lastName = lastName,
        postalCode = postalCode,
        stateOrProvince = state,
        street = address1,
        street2 = address2,
    )
