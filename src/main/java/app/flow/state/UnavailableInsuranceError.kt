/*
 * Failure state for unavailable insurance, exposing the functional error as its cause and printing
 * it under the UnavailableInsurance label.
 */
package app.flow.state

import com.jalnerio.data.models.common.error.FunctionalErrors

data class UnavailableInsuranceError(val exception: FunctionalErrors) : FailureState() {
    override fun getCause(): Throwable = exception
    override fun toString(): String = "UnavailableInsurance(exception=$exception)"
}
