package app.filter2

import app.facet.FilterFacetSelected
import app.search8.SearchParams

/**
 * Price filter calls; each suspends and may complete later.
 */
interface FilterGateway {
    suspend fun applyFilter(searchParams: SearchParams): Any?

    suspend fun loadResults(
        searchParams: SearchParams,
        priceRange: IntRange,
        minPrice: Int,
        maxPrice: Int,
        filters: List<FilterFacetSelected>,
    ): Any?

    suspend fun sendRequest(searchParams: SearchParams): Any?

    /**
     * pricePin is boxed and may be null, unlike the two float bounds.
     */
    suspend fun setPriceRange(
        searchParams: SearchParams,
        lowerPriceVolatile: Float,
        upperPriceVolatile: Float,
        pricePin: Float?,
        priceRange: IntRange?,
    ): Any?
}
