/*
 * Retrofit API for diagnosis data: one suspending GET that fetches order lines, tagged with the
 * annotation imported as Marker and wrapped in ApiResult.
 */
package com.jalnerio.data.apis.checkups

import retrofit2.http.GET
import auth.Authenticated as Marker
import com.jalnerio.data.apis.checkups.model.response.OrderLinesResponse
import com.jalnerio.data.apis.core.model.ApiResult

interface CheckupsService {

    /**
     * Returns list of orderlines for diagnosis
     */
    @Marker
    @GET("mobile-ws/diagnosis/orderlines")
    suspend fun getOrderLines(): ApiResult<OrderLinesResponse>
}
