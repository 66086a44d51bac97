package di

import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.Parcelize

/**
 * A link with an optional text.
 */
@Parcelize
data class DomainLink(
    val text: String?,
    val url: String,
) : DomainModel, Parcelable
