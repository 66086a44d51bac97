package app.catalog.model

import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.Parcelize

/**
 * A picture of a grade description, with its alternative text.
 */
@Parcelize
data class Image(
    val alt: String,
    val url: String,
) : DomainModel, Parcelable
