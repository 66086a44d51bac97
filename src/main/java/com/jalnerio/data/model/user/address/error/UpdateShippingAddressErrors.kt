package com.jalnerio.data.model.user.address.error

import app.mapper.DomainModel

/**
 * The errors of a shipping address update.
 */
data class UpdateShippingAddressErrors(
    val errors: Set<UpdateShippingAddressError>,
) : UpdateAdrressErrors(), DomainModel
