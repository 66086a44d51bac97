/*
 * Declares the Retrofit suspend calls for the signed-in client's own account: removing it,
 * handling identity documents and the social security number, asking for an order's bill and
 * reading order lines. Every call carries @Authenticated, and each result comes wrapped in
 * ApiResult, with ApiResult<Unit> where no body is expected. The two order-line calls use a
 * different path prefix and are tagged with the CARE feature area.
 */
package com.jalnerio.data.apis.user

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import auth.Authenticated
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.user.model.common.profile.ssn.ApiSocialSecurityNumber
import com.jalnerio.data.apis.user.model.params.AskBillParam
import com.jalnerio.data.apis.user.model.response.IdentityDocumentsResponse
import com.jalnerio.data.apis.user.model.response.orderlines.OrderLineDetailsResponse
import com.jalnerio.data.apis.user.model.response.orderlines.entities.OrderLinesResponse
import okhttp3.MultipartBody

interface UserService {
    @Authenticated
    @DELETE("mobile-ws/client")
    suspend fun deleteAccount(): ApiResult<Unit>

    @Authenticated
    @GET("mobile-ws/client/identity_documents")
    suspend fun getIdentityDocument(): ApiResult<IdentityDocumentsResponse>

    /**
     * Sends a multipart request in which each list element becomes one part. The response uses the
     * same type as the GET.
     */
    @Authenticated
    @Multipart
    @POST("mobile-ws/client/identity_documents")
    suspend fun uploadIdentityDocuments(
        @Part identityDocuments: List<MultipartBody.Part>
    ): ApiResult<IdentityDocumentsResponse>

    @Authenticated
    @GET("mobile-ws/client/ssn")
    suspend fun getSocialSecurityNumber(): ApiResult<ApiSocialSecurityNumber>

    @Authenticated
    @PUT("mobile-ws/client/ssn")
    suspend fun putSocialSecurityNumber(
        @Body body: ApiSocialSecurityNumber
    ): ApiResult<Unit>

    /**
     * order_id is filled into the path, and AskBillParam is serialized as the PUT body.
     */
    @Authenticated
    @PUT("mobile-ws/client/order/{order_id}/askbill")
    suspend fun askBill(
        @Path("order_id") orderId: String,
        @Body rma: AskBillParam
    ): ApiResult<Unit>

    /**
     * The value is sent as the query key page. The parameter name orderLinePageStart does not
     * change that key.
     */
    @AreaAnnotation(FeatureArea.CARE)
    @Authenticated
    @GET("my-orders/mobile-ws/orderlines")
    suspend fun getOrderlines(
        @Query("page") orderLinePageStart: Int
        ): ApiResult<OrderLinesResponse>

    /**
     * orderline_id is a Long here, unlike the String order id that askBill takes.
     */
    @AreaAnnotation(FeatureArea.CARE)
    @Authenticated
    @GET("my-orders/mobile-ws/orderlines/{orderline_id}")
    suspend fun getOrderLineDetails(
        @Path("orderline_id") orderlineId: Long
    ): ApiResult<OrderLineDetailsResponse>
}
