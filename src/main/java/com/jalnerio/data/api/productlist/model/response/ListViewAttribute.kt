/*
 * Describes one attribute shown in a list view, with optional text before and after it; mapping to
 * the domain strips a leading list_view. from the attribute name.
 */
package com.jalnerio.data.api.productlist.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import listview.ListViewAttributeModel
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class ListViewAttribute(
  @Json(name = "attribute")
  val attribute: String,
  @Json(name = "prefix")
  val prefix: String? = "",
  @Json(name = "suffix")
  val suffix: String? = ""
) : DomainMappable<ListViewAttributeModel> {

  override fun mapToDomain(): ListViewAttributeModel {
    return ListViewAttributeModel(
      attribute = attribute.removePrefix("list_view."),
      prefix = prefix,
      suffix = suffix
    )
  }
}
