/*
 * Decoded description paragraph with a required title, tag and texts, plus an optional link and
 * tooltips. It maps onto the catalog's grade description paragraph model, which is returned as a
 * DomainModel.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.product.model.entities.Link
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.model7.Link2 as LinkModel
import app.catalog.model.GradeDescriptionParagraph as ParagraphModel

@JsonClass(generateAdapter = true)
data class Paragraph(
    @Json(name = "link") val link: Link? = null,
    @Json(name = "tag") val tag: String,
    @Json(name = "texts") val texts: List<String>,
    @Json(name = "title") val title: String,
    @Json(name = "tooltip") val tooltips: List<String>? = null
) : DomainMappable<DomainModel> {
    /**
     * Title, texts, tag and tooltips pass through unchanged, so tooltips may still be null.
     */
    override fun mapToDomain(): DomainModel =
        ParagraphModel(
            title = title,
            texts = texts,
            tag = tag,
            tooltips = tooltips,
            link = link?.let {
                // Built only when a link is present, keeping just its text and url. An absent link
                // stays null.
                LinkModel(
                    text = it.text,
                    url = it.url,
                )
            }
        )
}
