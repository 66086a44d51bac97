package app.catalog.model

import android.os.Parcelable
import app.mapper.DomainModel
import app.model7.Link2
import kotlinx.parcelize.Parcelize

/**
 * One paragraph of a grade description: title, texts, tag, optional tooltips and link.
 */
@Parcelize
data class GradeDescriptionParagraph(
    val title: String,
    val texts: List<String>,
    val tag: String,
    val tooltips: List<String>?,
    val link: Link2?,
) : DomainModel, Parcelable
