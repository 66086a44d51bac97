/*
 * Declares two Retrofit endpoints for recycling: reading one by order id, and creating one from an
 * ApiRecyclingRequest. Both return ApiRecyclingResponse and both are marked BUYBACK and Secured.
 */
package com.jalnerio.data.apis.buyback

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathParam
import retrofit2.http.POST as PostRequest
import retrofit2.http.Body as RequestBody
import auth.Authenticated as Secured
import com.jalnerio.data.apis.buyback.model.response.recycling.ApiRecyclingRequest
import com.jalnerio.data.apis.buyback.model.response.recycling.ApiRecyclingResponse
import com.jalnerio.data.apis.core.model.ApiResult

interface RecyclingService {

    /**
     * Uses the recycling/api/v1 prefix, separate from the buyback and mobile-ws paths.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @GetRequest("recycling/api/v1/recyclings/{order_id}")
    suspend fun getRecycling(@PathParam("order_id") orderId: String): ApiResult<ApiRecyclingResponse>

    /**
     * The whole request is the body; no id goes in the path.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @PostRequest("recycling/api/v1/recyclings")
    suspend fun postRecycling(@RequestBody recycling: ApiRecyclingRequest): ApiResult<ApiRecyclingResponse>
}
