/*
 * Failure state for an invalid cart, exposing the wrapped functional error as its cause.
 */
package app.flow.state

import com.jalnerio.data.models.common.error.FunctionalErrors

data class InvalidCartError(val exception: FunctionalErrors) : FailureState() {
    override fun getCause(): Throwable = exception
    override fun toString(): String = "InvalidCart(exception=$exception)"
}
