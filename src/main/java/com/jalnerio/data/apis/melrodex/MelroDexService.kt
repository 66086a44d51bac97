/*
 * Declares the Retrofit calls for price-drop alerts: create one from a PriceDropParameters body,
 * delete one by its numeric id, and list the client's alerts. Each is a suspend function that
 * returns its body inside an ApiResult, and all three carry the same FeatureArea.LIFECYCLE and
 * @Authorized marks.
 */
package com.jalnerio.data.apis.melrodex

import auth.Authenticated as Authorized
import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.melrodex.model.ApiPriceAlertResponse
import com.jalnerio.data.apis.melrodex.model.PriceDropParameters

interface MelroDexService {

    @AreaAnnotation(FeatureArea.LIFECYCLE)
    @Authorized
    @POST("mobile-ws/client/price-alerts")
    suspend fun createPriceAlert(
        @Body id: PriceDropParameters
    ): ApiResult<ApiPriceAlertResponse>

    /**
     * Retrofit puts alertId into the path, so alertId 42 sends DELETE
     * mobile-ws/client/price-alerts/42, and the Unit result means no body is read.
     */
    @AreaAnnotation(FeatureArea.LIFECYCLE)
    @Authorized
    @DELETE("mobile-ws/client/price-alerts/{alert_id}")
    suspend fun deletePriceAlert(
        @Path("alert_id") alertId: Int
    ): ApiResult<Unit>

    @AreaAnnotation(FeatureArea.LIFECYCLE)
    @Authorized
    @GET("mobile-ws/client/price-alerts")
    suspend fun getPriceAlerts(): ApiResult<List<ApiPriceAlertResponse>>
}
