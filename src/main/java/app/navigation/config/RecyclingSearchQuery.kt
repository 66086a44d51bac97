/*
 * Builds an Algolia query from a facet configuration, a page, a filter string and analytics tags.
 * The facet list comes from toFacetAttributes, which gives one attribute list per group; these
 * lists are flattened into a set, so any attribute repeated across groups is requested once.
 */
package app.navigation.config

import app.facet.FacetConfig
import app.search.SearchPage
import com.algolia.search.dsl.query
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Query

internal fun buildSearchQuery(
    facetConfig: FacetConfig,
    searchPage: SearchPage,
    filters: String,
    analyticsTags: List<String>,
): Query = query {
    facets = facetConfig.toFacetAttributes().flatten().toSet()
    page = searchPage.page
    hitsPerPage = searchPage.hitsPerPage
    this.filters = filters
    // Ranking info and click analytics are switched on for every query built here.
    getRankingInfo = true
    clickAnalytics = true
    this.analyticsTags = analyticsTags
}

/**
 * For each facet group, the facet's own attribute followed by the attributes of its values, if it has any.
 */
internal fun FacetConfig.toFacetAttributes(): List<List<Attribute>> = groups.map { group ->
    val attributes = mutableListOf<Attribute>()
    attributes.add(Attribute(group.facet.attribute))
    val facet = group.facet
    if (facet.hasValues()) {
        // Each value's attribute follows the group's own attribute, so a group with values A and B
        // yields [group, A, B].
        facet.values.map { attributes.add(Attribute(it.attribute)) }
    }
    attributes
}
