/*
 * Pairs a label with its ordered list of attributes and maps both to ListViewPropertyModel.
 */
package com.jalnerio.data.apis.search.model.response.productlist

import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import listview.ListViewPropertyModel

@JsonClass(generateAdapter = true)
data class ListViewProperty(

    // ---------- JSON PARSED DATA ---------

    @Json(name = "label")
    val label: String,

    @Json(name = "attributes")
    val attributes: List<ListViewAttribute>

) : DomainMappable<ListViewPropertyModel> {

    // ---------- PUBLIC METHODS ---------

    override fun mapToDomain(): ListViewPropertyModel {
        // Each attribute maps through ListViewAttribute.mapToDomain and keeps its list order, so
        // the "list_view." prefixes are stripped there.
        return ListViewPropertyModel(label, attributes.map { it.mapToDomain() })
    }
}
