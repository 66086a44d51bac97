/*
 * Models an API outcome as Success with a response or Failure with an error; accessors return null
 * for the other case.
 */
package com.jalnerio.data.apis.core.model

import androidx.annotation.Keep
import api.model.Failure
import api.model.Success

@Keep
abstract class ApiResult<out T> {

    val isSuccess get() = this is Success

    val isFailure get() = this is Failure

    fun getOrNull(): T? {
        return (this as? Success)?.response
    }

    fun exceptionOrNull(): Throwable? {
        return (this as? Failure)?.error
    }

    /**
     * Subtypes other than Success or Failure throw IllegalStateException.
     */
    fun toResult(): Result<T> = when (this) {
        is Success -> Result.success(response)
        is Failure -> Result.failure(error)
        else -> throw IllegalStateException("Unknown ApiResult: $this")
    }
}
