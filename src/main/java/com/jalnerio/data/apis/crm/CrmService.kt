/*
 * Declares the Retrofit endpoints for the customer's CRM id and for newsletter preferences. Each
 * one is a suspend call that returns its body wrapped in ApiResult.
 */
package com.jalnerio.data.apis.crm

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea

import retrofit2.http.PATCH
import retrofit2.http.Body
import retrofit2.http.GET

import auth.Authenticated

import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.crm.model.ApiCrmCustomerIdResponse
import com.jalnerio.data.apis.crm.model.ApiNewsletter

interface CrmService {

    /**
     * The id comes back wrapped in an ApiCrmCustomerIdResponse object, not as a bare string.
     */
    @Authenticated
    @GET("crm/customers/v1/data/id")
    @AreaAnnotation(FeatureArea.LIFECYCLE)
    suspend fun getCrmId(): ApiResult<ApiCrmCustomerIdResponse>

    @Authenticated
    @GET("crm/preferences/v1/newsletters")
    @AreaAnnotation(FeatureArea.LIFECYCLE)
    suspend fun getNewsletterPreference(): ApiResult<List<ApiNewsletter>>

    /**
     * Sends one newsletter's name and opt-in flag as the PATCH body; the Unit type means no
     * response data is read.
     */
    @Authenticated
    @PATCH("crm/preferences/v1/newsletters/optin")
    @AreaAnnotation(FeatureArea.LIFECYCLE)
    suspend fun setNewsletterPreference(@Body newsletter: ApiNewsletter): ApiResult<Unit>
}
