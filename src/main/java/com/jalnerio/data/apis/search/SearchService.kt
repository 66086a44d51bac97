/*
 * Declares the suspend endpoints for the search feature: category navigation, the filter
 * configuration for a landing scope with or without a landing id, and popular searches. Each call
 * returns an ApiResult around its parsed body. Every call is tagged with a FeatureArea. All calls
 * except popular searches also carry a one-day maxAge annotation.
 */
package com.jalnerio.data.apis.search

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import retrofit2.http.Path
import retrofit2.http.GET
import app.search.LandingSource as SearchLandingType
import cache.MaxAge as CacheControl
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.search.model.response.filter.FiltersConfigResponse
import com.jalnerio.data.apis.search.model.response.navigation.SearchProductCategory
import com.jalnerio.data.apis.search.model.response.popular.PopularSearch
import java.util.concurrent.TimeUnit

internal interface SearchService {

    @AreaAnnotation(FeatureArea.BROWSING)
    @CacheControl(maxAge = 1, timeUnit = TimeUnit.DAYS)
    @GET("mobile-ws/navigation/v2")
    suspend fun getSearchCategories(): ApiResult<List<SearchProductCategory>>

    @AreaAnnotation(FeatureArea.SEARCH_RECO)
    @CacheControl(maxAge = 1, timeUnit = TimeUnit.DAYS)
    @GET("mobile-ws/search/v2/configuration/{scope}")
    suspend fun getSearchConfigForScope(
        @Path("scope") searchLandingType: SearchLandingType
    ): ApiResult<FiltersConfigResponse>

    @AreaAnnotation(FeatureArea.SEARCH_RECO)
    @CacheControl(maxAge = 1, timeUnit = TimeUnit.DAYS)
    @GET("mobile-ws/search/v2/configuration/{scope}/{id}")
    suspend fun getSearchConfigForScopeAndLandingId(
        @Path("id") searchLandingId: String,
        @Path("scope") scope: SearchLandingType
    ): ApiResult<FiltersConfigResponse>

    /**
     * Unlike the other three endpoints, this one has no maxAge annotation.
     */
    @AreaAnnotation(FeatureArea.SEARCH_RECO)
    @GET("mobile-ws/search/v3/popular")
    suspend fun getPopularSearch(): ApiResult<List<PopularSearch>>
}
