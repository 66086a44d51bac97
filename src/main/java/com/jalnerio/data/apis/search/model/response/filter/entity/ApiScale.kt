/*
 * One scale entry of a facet. ApiFacetConfig turns it into a ScaleFacet only for price.
 */
package com.jalnerio.data.apis.search.model.response.filter.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiScale(@Json(name= "maxValue") val maxValue: Int,
                    @Json(name= "facetName") val facetName: String)
