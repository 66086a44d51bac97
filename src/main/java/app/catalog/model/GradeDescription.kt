/*
 * Parcelable domain model linking a grade to its images and paragraphs, kept as mutable
 * ArrayLists.
 */
package app.catalog.model

import android.os.Parcelable
import app.mapper.DomainModel
import app.model7.Grade
import kotlinx.parcelize.Parcelize

@Parcelize
data class GradeDescription(
    val grade: Grade,
    val images: ArrayList<Image>,
    val paragraphs: ArrayList<GradeDescriptionParagraph>,
) : DomainModel, Parcelable
