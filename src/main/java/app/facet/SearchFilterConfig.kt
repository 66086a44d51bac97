/*
 * Domain settings for search filtering: a base filter, optional key, supported facets and indexes,
 * and a comparison flag.
 */
package app.facet

import app.mapper.DomainModel
import app.promo2.PromoBannerType

data class SearchFilterConfig(
    val baseFilter: String,
    val searchApiKey: PromoBannerType?,
    val supportedFacets: List<FacetConfig>,
    val supportedIndexes: List<IndexConfig>,
    val isComparisonEnabled: Boolean,
) : DomainModel
