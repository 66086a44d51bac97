/*
 * Holds one paragraph of product response text as decoded from JSON and maps it to a
 * ParagraphContent domain object, renaming tag to mark and turning the optional link into a
 * LinkModel.
 */
package com.jalnerio.data.api.product.model.response

import app.mapper.DomainModel
import app.mapper.DomainMappable

import com.jalnerio.data.api.product.model.entities.Link

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import content.ParagraphContent

import app.model7.Link2 as LinkModel

@JsonClass(generateAdapter = true)
data class Paragraph(
    @Json(name = "link")
    val link: Link? = null,
    @Json(name = "tag")
    val tag: String,
    @Json(name = "texts")
    val texts: List<String>,
    @Json(name = "title")
    val title: String,
    @Json(name = "tooltip")
    val tooltips: List<String>? = null
) : DomainMappable<DomainModel> {
    /**
     * A missing link stays null rather than becoming an empty LinkModel.
     */
    override fun mapToDomain(): DomainModel =
        ParagraphContent(
            title = title,
            texts = texts,
            mark = tag,
            tooltips = tooltips,
            link = link?.let { LinkModel(text = it.text, url = it.url) }
        )
}
