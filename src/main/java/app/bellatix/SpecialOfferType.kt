/*
 * Parcelable domain model wrapping a special offer type as a single Int value.
 */
package app.bellatix

import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialOfferType(
    val value: Int
) : DomainModel, Parcelable
