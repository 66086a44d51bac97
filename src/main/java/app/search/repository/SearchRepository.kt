/*
 * Loads search filter configs, popular searches and the category tree from the search service, and
 * wraps each response as a result of domain models. Filter configs are mapped to domain form first
 * and then passed to the sorting injector. Every category method calls fetchSearchCategories,
 * which asks the service again each time, and then searches the returned roots.
 */
package app.search.repository

import app.helpers.AppHelpers
import app.search.LandingSource as SearchLandingType
import com.jalnerio.data.apis.search.SearchService
import com.jalnerio.data.apis.search.model.response.navigation.SearchProductCategory
import com.jalnerio.data.models.common.error.NotFoundException
import com.google.android.gms.internal.measurement.O1_2
import shop.search.sorting.SortingFilterInjector

class SearchRepository internal constructor(
    private val service: SearchService,
    private val addMissingFiltersConfig: SortingFilterInjector,
) {

    /**
     * Pairs the landing id with the product-landing scope; the search-landing variant below takes
     * no id.
     */
    suspend fun getFiltersForLandingId(landingId: String) =
        service.getSearchConfigForScopeAndLandingId(
            searchLandingId = landingId,
            scope = SearchLandingType.PRODUCT_LANDING,
        ).toResult()
            .map { it.mapToDomain() }
            .map { addMissingFiltersConfig.addSortingOption(it) }

    suspend fun getFiltersForSearchLanding() =
        service.getSearchConfigForScope(
            searchLandingType = SearchLandingType.SEARCH_LANDING,
        ).toResult()
            .map { it.mapToDomain() }
            .map { addMissingFiltersConfig.addSortingOption(it) }

    suspend fun getPopularSearches() =
        service.getPopularSearch()
            .toResult()
            .map { searches -> searches.map { it.mapToDomain() } }

    suspend fun getSearchCategories() =
        fetchSearchCategories().map { categories -> categories.map(SearchProductCategory::mapToDomain) }

    // Maps the children of the matching category; empty when none matches or it has no children.
    suspend fun getSubcategories(landingId: String) =
        fetchSearchCategories().map { categories ->
            val category = categories
                .firstNotNullOfOrNull { AppHelpers.findCategoryById(it, landingId) }
            category?.children?.map(SearchProductCategory::mapToDomain).orEmpty()
        }

    /**
     * Roots are checked in order and the first match wins. A miss throws NotFoundException inside
     * mapCatching, so the caller gets a failed result instead of an exception.
     */
    suspend fun getCategoryByKey(key: String) =
        fetchSearchCategories().mapCatching { categories ->
            categories
                .firstNotNullOfOrNull { AppHelpers.findCategoryById(it, key) }
                ?.mapToDomain() ?: throw NotFoundException()
        }

    /**
     * Unlike getCategoryByKey, this hands the whole root list to one tree search. A miss also ends
     * as a failed result.
     */
    suspend fun findCategory(key: String) =
        fetchSearchCategories().mapCatching { categories ->
            AppHelpers.findCategoryInTree(
                key,
                categories,
            )?.mapToDomain() ?: throw NotFoundException()
        }

    /**
     * Returns the raw service categories, not mapped to domain models.
     */
    suspend fun fetchSearchCategories() =
        service.getSearchCategories().toResult()
}
