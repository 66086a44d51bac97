/*
 * Decodes the rows, texts and title of a provided-with-product section, each defaulting to empty
 * when its key is absent, and maps the section to ProvidedWithProduct.
 */
package com.jalnerio.data.api.product.model.response

import app.mapper.DomainMappable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import productdomain.SpeakerType
import specification.ProvidedWithProduct

@JsonClass(generateAdapter = true)
data class ProvidedWithProductResult(
    @Json(name = "rows")
    val items: List<ProvidedWithProductResultItem> = emptyList(),
    @Json(name = "texts")
    val texts: List<String> = emptyList(),
    @Json(name = "title")
    val title: String = ""
) : DomainMappable<ProvidedWithProduct> {
    /**
     * Each row becomes a SpeakerType built from its mapped connector type and its text, which is
     * the same result the item's own mapToDomain gives.
     */
    override fun mapToDomain(): ProvidedWithProduct {
        return ProvidedWithProduct(
            title = title,
            texts = texts,
            items = items.map { SpeakerType(it.type.mapToDomain(), it.text) }
        )
    }
}
