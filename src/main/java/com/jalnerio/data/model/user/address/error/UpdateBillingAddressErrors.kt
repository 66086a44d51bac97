package com.jalnerio.data.model.user.address.error

import app.mapper.DomainModel

/**
 * The errors of a billing address update.
 */
data class UpdateBillingAddressErrors(
    val errors: Set<UpdateBillingAddressError>,
) : UpdateAdrressErrors(), DomainModel
