/*
 * Error state for a swap failure, exposing the functional error as its cause.
 */
package app.flow.state

import com.jalnerio.data.models.common.error.FunctionalErrors

data class SwapError(val exception: FunctionalErrors) : ErrorState() {
    override fun getCause(): Throwable = exception
}
