package com.jalnerio.data.model.user.error

import app.mapper.DomainModel
import com.jalnerio.data.model.common.error.DataError

/**
 * The errors of a profile update.
 */
data class UpdateProfileErrors(
    val errors: Set<UpdateProfileError>,
) : DataError(), DomainModel
