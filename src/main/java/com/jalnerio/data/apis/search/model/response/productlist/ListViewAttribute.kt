/*
 * Describes one attribute of a list view entry, with optional text shown before and after it, and
 * maps it to ListViewAttributeModel.
 */
package com.jalnerio.data.apis.search.model.response.productlist

import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import listview.ListViewAttributeModel

@JsonClass(generateAdapter = true)
data class ListViewAttribute(

    // ---------- JSON PARSED DATA ---------

    @Json(name = "attribute")
    val attribute: String,

    @Json(name = "prefix")
    val prefix: String? = "",

    @Json(name = "suffix")
    val suffix: String? = ""

) : DomainMappable<ListViewAttributeModel> {

    // ---------- PUBLIC METHODS ---------

    override fun mapToDomain(): ListViewAttributeModel {
        // Strips a leading "list_view." only when it is present: "list_view.price" becomes
        // "price", while "price" stays as it is. Prefix and suffix pass through unchanged, null
        // included.
        return ListViewAttributeModel(attribute.removePrefix(ATTRIBUTE_PREFIX), prefix, suffix)
    }

    companion object {

        // ---------- CONSTANTS ---------

        private const val ATTRIBUTE_PREFIX = "list_view."
    }
}
