/*
 * Parcelable domain value linking a facet id and question type to a maximum scale value.
 */
package app.facet

import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScaleFacet(
    val maxValue: Int,
    val facetId: String,
    val type: QuestionType,
) : Parcelable, DomainModel
