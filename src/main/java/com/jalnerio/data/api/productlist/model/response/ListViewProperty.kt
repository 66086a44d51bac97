/*
 * Describes one labelled row of a list view table made of several attributes; mapping keeps the
 * label and maps each attribute, in order, to its domain model.
 */
package com.jalnerio.data.api.productlist.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import listview.ListViewPropertyModel
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class ListViewProperty(
  @Json(name = "label")
  val label: String,
  @Json(name = "attributes")
  val attributes: List<ListViewAttribute>
) : DomainMappable<ListViewPropertyModel> {

  override fun mapToDomain(): ListViewPropertyModel {
    return ListViewPropertyModel(
      label = label,
      attributes = attributes.map { it.mapToDomain() }
    )
  }
}
