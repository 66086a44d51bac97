/*
 * Holds one facet entry from a search filter response and turns it into a domain FacetConfig.
 * mapToDomain checks whether the name equals "price", chooses the review status and question type
 * from that, builds a Facet with its scales, and wraps it with the sorting flag.
 */
package com.jalnerio.data.apis.search.model.response.filter.entity

import app.facet.ContactType
import app.facet.Facet
import app.facet.FacetConfig
import app.facet.QuestionType
import app.facet.ReviewStatus
import app.facet.ScaleFacet
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiFacetConfig(
    @Json(name= "name") val facetName: String,
    @Json(name = "title") val title: String,
    @Json(name = "isSortedByBusiness") val isSortedByBusiness: Boolean? = null,
    @Json(name= "scales") val scales: List<ApiScale>? = null,
) : DomainMappable<FacetConfig> {
    override fun mapToDomain(): FacetConfig {
        // The match is exact and case-sensitive, so "Price" or "color" both get MULTI_CHOICE and a
        // null question type, which also drops every scale.
        val reviewStatus = if (facetName == PRICE) ReviewStatus.PRICE else ReviewStatus.MULTI_CHOICE
        val questionType = if (facetName == PRICE) QuestionType.PRICE else null

        val apiFacet = Facet(
            id = facetName,
            label = title,
            type = ContactType.QUERY,
            choice = reviewStatus,
            // Scales are only mapped for the price facet
            scaleFacets = questionType?.let {
                // For the price facet with no scales in the JSON, the Elvis below turns the null
                // list into an empty one, and each ScaleFacet takes the price question type as its
                // type.
                scales?.map { item ->
                    ScaleFacet(
                        maxValue = item.maxValue,
                        facetId = item.facetName,
                        type = it
                    )
                }
            } ?: emptyList()
        )

        // An absent or null isSortedByBusiness becomes false.
        return FacetConfig(apiFacet, isSortedByBusiness ?: false)
    }

    companion object {
        const val PRICE = "price"
    }
}
