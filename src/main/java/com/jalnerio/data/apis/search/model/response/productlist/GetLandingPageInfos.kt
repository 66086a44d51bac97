/*
 * Holds the parsed list_view_structure object of a landing page response and exposes it as a
 * domain model.
 */
package com.jalnerio.data.apis.search.model.response.productlist

import app.mapper.DomainModel
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLandingPageInfos(

    // ---------- JSON PARSED DATA ---------

    @Json(name = "list_view_structure")
    val listViewStructure: ListViewStructure

) : DomainMappable<DomainModel> {

    // ---------- PUBLIC METHODS ---------

    override fun mapToDomain(): DomainModel {
        // Delegates entirely to ListViewStructure, so its ListViewStructureModel is what callers
        // receive as the DomainModel.
        return listViewStructure.mapToDomain()
    }
}
