/*
 * Common parent that makes functional error models both throwable and usable as DomainModel.
 */
package com.jalnerio.data.models.common.error

import app.mapper.DomainModel

abstract class BaseFunctionalErrors : Throwable(), DomainModel
