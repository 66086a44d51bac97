/*
 * Declares Retrofit suspend endpoints that return recommendations wrapped in ApiResult. One
 * returns a filtered list, and the other returns a single recommendation by id. Both carry the
 * same area and caching annotations.
 */
package com.jalnerio.data.apis.recommendation

import app.crosssell.RecommendationType
import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import cache.Cacheable
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.recommendation.model.ApiRecommendation

interface RecommendationService {

    /**
     * Retrofit drops null query arguments from the URL, and the type parameter is sent as
     * "category".
     */
    @AreaAnnotation(FeatureArea.SEARCH_RECO)
    @Cacheable
    @GET("mobile-ws/recommendation/v2/recommendations")
    suspend fun getRecommendations(
        @Query("limit") limit: Int,
        @Query("scope") scope: String,
        @Query("identity") identity: String?,
        @Query("identityRepository") identityRepository: String?,
        @Query("scopeId") scopeId: String?,
        @Query("category") type: RecommendationType?
    ): ApiResult<List<ApiRecommendation>>

    /**
     * Unlike the list call, this one takes no scope, scopeId or category.
     */
    @AreaAnnotation(FeatureArea.SEARCH_RECO)
    @Cacheable
    @GET("mobile-ws/recommendation/v2/recommendations/{id}")
    suspend fun getRecommendation(
        @Path("id") id: String,
        @Query("limit") limit: Int,
        @Query("identity") identity: String?,
        @Query("identityRepository") identityRepository: String?,
    ): ApiResult<ApiRecommendation>
}
