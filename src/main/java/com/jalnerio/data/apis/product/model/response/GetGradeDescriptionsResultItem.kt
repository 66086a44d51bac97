/*
 * Holds one grade description as the product API sends it and maps it into the catalog's
 * GradeDescription. Moshi reads it through its adapter, and mapToDomain then converts the grade,
 * images and paragraphs into catalog types.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.catalog.model.Image
import app.catalog.model.GradeDescriptionParagraph as ParagraphModel
import app.catalog.model.GradeDescription
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.model7.Link2 as LinkModel

/**
 * None of the three properties has a default, so the adapter requires each key in the payload.
 */
@JsonClass(generateAdapter = true)
data class GetGradeDescriptionsResultItem(
    @Json(name = "backboxGrade") val backboxGrade: ApiGrade,
    @Json(name = "images") val images: List<ApiImage>,
    @Json(name = "paragraphs") val paragraphs: List<Paragraph>
) : DomainMappable<DomainModel> {

    /**
     * The result is returned as the general DomainModel type. Images and paragraphs are copied
     * into new ArrayLists, and a paragraph's link becomes a LinkModel only when present; otherwise
     * it stays null.
     */
    override fun mapToDomain(): DomainModel {
        return GradeDescription(
            grade = backboxGrade.mapToDomain(),
            images = ArrayList(images.map { Image(it.alt, it.url) }),
            paragraphs = ArrayList(paragraphs.map { paragraph ->
                ParagraphModel(
                    title = paragraph.title,
                    texts = paragraph.texts,
                    tag = paragraph.tag,
                    tooltips = paragraph.tooltips,
                    link = paragraph.link?.let { LinkModel(it.text, it.url) }
                )
            })
        )
    }
}
