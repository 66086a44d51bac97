/*
 * Holds the parsed landing page response, whose one field is the list view structure; mapping it
 * to the domain hands the work to that structure.
 */
package com.jalnerio.data.api.productlist.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class GetLandingPageInfos(
  @Json(name = "list_view_structure")
  val listViewStructure: ListViewStructure
) : DomainMappable<DomainModel> {

  override fun mapToDomain(): DomainModel {
    return listViewStructure.mapToDomain()
  }
}
