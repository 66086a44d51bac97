/*
 * Declares a Retrofit suspend call that sends a GET to the gateway path with href as a query
 * parameter and returns an ApiResult without a body value.
 */
package com.jalnerio.data.apis.web

import retrofit2.http.GET
import retrofit2.http.Query
import endpoint.EndpointMarker
import com.jalnerio.data.apis.core.model.ApiResult

interface WebService {

    @EndpointMarker
    @GET("mobile-ws/web/gateway")
    suspend fun gateway(
        @Query("href") href: String
    ): ApiResult<Unit>
}
