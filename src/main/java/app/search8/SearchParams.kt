/*
 * Carries one search request. Only the query text is required; the defaults give page 1, page size
 * 1, no filters, no landing id and no price bounds.
 */
package app.search8

data class SearchParams(
    val search: String,
    val page: Int = 1,
    val pageSize: Int = 1,
    val userFilters: Set<*> = emptySet<Any>(),
    val landingId: String? = null,
    val searchType: SearchSortOption? = null,
    // The price filter screen's bounds (PriceRangeViewModel); null for a plain search.
    val lowerPriceVolatile: Float? = null,
    val upperPriceVolatile: Float? = null,
) {
    /**
     * Labels the text SearchQuery rather than SearchParams, so logs show that name.
     */
    override fun toString(): String =
        "SearchQuery(search=$search, page=$page, pageSize=$pageSize, userFilters=$userFilters, landingId=$landingId, searchType=$searchType, lowerPriceVolatile=$lowerPriceVolatile, upperPriceVolatile=$upperPriceVolatile)"
}
