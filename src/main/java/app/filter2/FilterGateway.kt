package app.filter2

import app.facet.FilterScaleFacet
import app.search8.SearchParams

/**
 * Price filter calls; each suspends and may complete later. PriceChartDataProvider implements them
 * (app/di/factories DependencyFactories kind 0 builds it as the gateway); PriceRangeViewModel implements
 * them too, by handing each call to that gateway.
 */
interface FilterGateway {
    suspend fun applyFilter(searchParams: SearchParams): Any?

    /**
     * The chart of [filters], the price scales that sendRequest's answer lists (loadPriceData's
     * priceRangeSearchItems).
     */
    suspend fun loadResults(
        searchParams: SearchParams,
        priceRange: IntRange,
        minPrice: Int,
        maxPrice: Int,
        filters: List<FilterScaleFacet>,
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
        priceRange: IntRange,
    ): Any?
}
