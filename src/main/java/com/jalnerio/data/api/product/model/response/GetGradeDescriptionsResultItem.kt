/*
 * Describes one grade entry of a grade-descriptions response and converts it into the
 * GradeDescriptions domain model. The grade is mapped through its own mapToDomain, and each image
 * and paragraph is copied into its domain counterpart; the JSON names equal the property names.
 */
package com.jalnerio.data.api.product.model.response

import com.jalnerio.data.api.common.entities.ApiImage
import com.jalnerio.data.api.common.entities.ApiGrade
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.GradeLink
import gradedescription.GradeImage
import gradedescription.GradeParagraph
import grades.GradeDescriptions
import app.mapper.DomainModel
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
internal data class GetGradeDescriptionsResultItem(

    @Json(name = "backboxGrade")
    val backboxGrade: ApiGrade,

    @Json(name = "images")
    val images: List<ApiImage>,

    @Json(name = "paragraphs")
    val paragraphs: List<Paragraph>
) : DomainMappable<DomainModel> {

    override fun mapToDomain(): DomainModel = GradeDescriptions(

        backboxGrade = backboxGrade.mapToDomain(),

        images = images.map { (altText, imageUrl) ->
            GradeImage(
                altText = altText,
                imageUrl = imageUrl)
        },

        paragraphs = paragraphs.map { paragraph ->
            GradeParagraph(
                title = paragraph.title,
                texts = paragraph.texts,
                type = paragraph.tag,
                toolTips = paragraph.tooltips,
                link = paragraph.link?.let { (text, url) -> GradeLink(text, url) })
        }
    )
}
