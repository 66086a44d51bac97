package querybuilder

import app.facet.ContactType
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Query
import searchparams.SearchBuilderParams

/**
 * Builds the Algolia query: text and page, the config's query facets (and their price scale
 * facets) as facets, the base filter AND the additional filters, and the landing tags as rule
 * contexts and analytics tags. Click analytics is on so the response carries a query id.
 */
fun buildRequest(query: String, builderParameters: SearchBuilderParams): Query {
    val config = builderParameters.supportedFacetsConfig
    val facets = config.supportedFacets
        .filter { it.facet.type == ContactType.QUERY }
        .flatMap { facetConfig -> listOf(facetConfig.facet.id) + facetConfig.facet.scaleFacets.map { it.facetId } }
        .mapTo(LinkedHashSet()) { Attribute(it) }
    val filters = listOf(config.baseFilter, builderParameters.additionalFilters)
        .filter { it.isNotBlank() }
        .joinToString(" AND ") { "($it)" }
    return Query(query = query).apply {
        page = builderParameters.searchPage.page
        hitsPerPage = builderParameters.searchPage.pageSize
        this.facets = facets
        if (filters.isNotEmpty()) this.filters = filters
        ruleContexts = builderParameters.sorts
        analyticsTags = builderParameters.sorts
        clickAnalytics = true
    }
}
