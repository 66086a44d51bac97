package com.jalnerio.data.model.user.address.error

import com.jalnerio.data.model.common.error.DataError

/**
 * Shared class of errors for address editing
 */
abstract class UpdateAdrressErrors : DataError()
