/*
 * A parcelable domain error with a required message and an optional code and target.
 */
package app.error3

import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FunctionalError(
    val code: String? = null,
    val message: String,
    val target: String? = null
): DomainModel, Parcelable
