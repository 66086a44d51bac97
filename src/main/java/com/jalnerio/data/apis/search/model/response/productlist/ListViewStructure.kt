/*
 * Describes a list view layout as title attributes and table properties, both optional and
 * defaulting to empty lists, and maps it to ListViewStructureModel.
 */
package com.jalnerio.data.apis.search.model.response.productlist

import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import listview.ListViewStructureModel

@JsonClass(generateAdapter = true)
data class ListViewStructure(

    // ---------- JSON PARSED DATA ---------

    @Json(name = "title")
    val titleElements: List<ListViewAttribute>? = listOf(),

    @Json(name = "table")
    val tableElements: List<ListViewProperty>? = listOf()

) : DomainMappable<ListViewStructureModel> {

    // ---------- PUBLIC METHODS ---------

    override fun mapToDomain(): ListViewStructureModel {
        // A null list, which comes from an explicit JSON null, stays null in the model instead of
        // becoming empty.
        val titles = titleElements?.map { it.mapToDomain() }
        val table = tableElements?.map { it.mapToDomain() }
        return ListViewStructureModel(titles, table)
    }
}
