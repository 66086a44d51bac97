/*
 * Describes the list view layout as title attributes and table rows. Both default to empty lists
 * when absent but stay null when sent as null, and mapping keeps a null list null instead of
 * emptying it.
 */
package com.jalnerio.data.api.productlist.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import listview.ListViewStructureModel
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class ListViewStructure(
  @Json(name = "title")
  val titleElements: List<ListViewAttribute>? = emptyList(),
  @Json(name = "table")
  val tableElements: List<ListViewProperty>? = emptyList()
) : DomainMappable<ListViewStructureModel> {

  override fun mapToDomain(): ListViewStructureModel {
    return ListViewStructureModel(
        titleElements = titleElements?.map { it.mapToDomain() },
        tableElements = tableElements?.map { it.mapToDomain() })
  }
}
