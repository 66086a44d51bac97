/*
 * Parcelable domain model carrying a review average as a Float and a count.
 */
package app.bellatix

import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewRating(
    val average: Float,
    val count: Int
) : DomainModel, Parcelable
