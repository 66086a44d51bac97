/*
 * Wraps a FunctionalErrors value as a parcelable FunctionalErrorModel whose getError returns it
 * unchanged.
 */
package app.parcel2

import com.jalnerio.data.models.common.error.FunctionalErrors
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvalidSwap(
    val exception: FunctionalErrors
) : FunctionalErrorModel() {
    override fun getError(): FunctionalErrors = exception
}
