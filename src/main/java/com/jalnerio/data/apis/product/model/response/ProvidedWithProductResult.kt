/*
 * Holds a response object whose JSON rows, texts and title fall back to empty lists or an empty
 * string when absent, and converts it to the domain ProvidedWithProduct.
 */
package com.jalnerio.data.apis.product.model.response

import app.catalog.model.ProvidedWithProduct
import app.catalog.model.ProvidedWithProductItemDomain
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
     * Each domain item is built directly from the row's fields instead of through the row's own
     * mapToDomain, whose declared type is only DomainModel.
     */
    override fun mapToDomain(): ProvidedWithProduct = ProvidedWithProduct(
        texts = texts,
        title = title,
        items = items.map { ProvidedWithProductItemDomain(type = it.type.mapToDomain(), text = it.text) }
    )
}
