/*
 * Declares one suspending Retrofit GET on the marketplaces config path, whose decoded body comes
 * back wrapped in ApiResult<ApiMarketPlaces>.
 */
package com.jalnerio.data.apis.markets

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import endpoint.EndpointMarker
import retrofit2.http.GET
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.markets.model.ApiMarketPlaces

interface ConfigService {
    @GET("mobile-ws/config/marketplaces")
    @AreaAnnotation(FeatureArea.CORE)
    @EndpointMarker
    suspend fun getMarketplaces(): ApiResult<ApiMarketPlaces>
}
