/*
 * Parcelable domain model holding an optional id and a diagnosis URL.
 */
package app.customer2

import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerRequest(
    val id: Long?,
    val diagnosisUrl: String,
) : DomainModel, Parcelable
