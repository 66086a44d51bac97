package com.jalnerio.data.apis.user.model.response.orderlines

import app.order.OrderAddress

/**
 * Order line address from the payload. The domain address requires city, country, names, postal
 * code and street, so a missing one becomes an empty string; the optional ones stay null.
 */
fun OrderAddressResponse.toOrderAddress(): OrderAddress =
    OrderAddress(
        city = city.orEmpty(),
        companyName = companyName,
        country = country.orEmpty(),
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        phone = phone,
        postalCode = postalCode.orEmpty(),
        street = street.orEmpty(),
        street2 = street2,
    )
