/*
 * Failure state for an unavailable product, exposing the functional error as its cause and
 * printing it under the UnavailableProduct label.
 */
package app.flow.state

import com.jalnerio.data.models.common.error.FunctionalErrors

data class UnavailableProductError(val exception: FunctionalErrors) : FailureState() {
    override fun getCause(): Throwable = exception
    override fun toString(): String = "UnavailableProduct(exception=$exception)"
}
