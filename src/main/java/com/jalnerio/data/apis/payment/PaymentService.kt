/*
 * Declares the payment HTTP endpoints as a Retrofit interface whose suspend methods each make one
 * request and return the decoded response wrapped in ApiResult. Every method carries the PAY_IN
 * area annotation. All but paymentMethodsAsync and getLoanSimulation are also marked
 * @Authenticated. The creation call and the three confirmation calls name ApiPaymentProblemDetail
 * as their target class. All but one path share the mobile-ws prefix, and several take the payment
 * id as a path segment.
 */
package com.jalnerio.data.apis.payment

import auth.Authenticated
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.payment.model.request.ApiCardDetailsBody
import com.jalnerio.data.apis.payment.model.request.ApiConfirmCardBody
import com.jalnerio.data.apis.payment.model.request.ApiConfirmHppCardBody
import com.jalnerio.data.apis.payment.model.request.ApiCouponRequest
import com.jalnerio.data.apis.payment.model.request.ApiCreatePaymentRequest
import com.jalnerio.data.apis.payment.model.request.ApiSync3dsRequest
import com.jalnerio.data.apis.payment.model.response.ApiCardDetailsResponse
import com.jalnerio.data.apis.payment.model.response.ApiCheckCouponResponse
import com.jalnerio.data.apis.payment.model.response.ApiConfirmPaymentResponse
import com.jalnerio.data.apis.payment.model.response.ApiLoanSimulation
import com.jalnerio.data.apis.payment.model.response.ApiNextActionResponse
import com.jalnerio.data.apis.payment.model.response.ApiPaymentAuthoriseResponse
import com.jalnerio.data.apis.payment.model.response.ApiPaymentCreateResponse
import com.jalnerio.data.apis.payment.model.response.ApiPaymentMethodsResponse
import com.jalnerio.data.apis.payment.model.response.ApiPaymentProblemDetail
import com.jalnerio.data.apis.payment.model.response.paymentResult.ApiPaymentResultResponse
import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import app.feature.area.TargetClassAnnotation
import okhttp3.RequestBody as RequestPayload
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface PaymentService {

    /**
     * bagPrice is sent as the string form of the Float. Retrofit leaves features out of the URL
     * when it is null.
     */
    @AreaAnnotation(FeatureArea.PAY_IN)
    @GET("mobile-ws/payment/payment_methods/v2")
    suspend fun paymentMethodsAsync(
        @Query("country_code") countryCode: String,
        @Query("bag_price") bagPrice: Float,
        @Query("listings") listings: String,
        @Query("features") features: String?,
        @Query("client_platform") platform: String,
        @Query("client_version") version: String,
    ): ApiResult<ApiPaymentMethodsResponse>

    /**
     * The configured converter serializes the request object, and the Accept header permits any
     * response media type.
     */
    @AreaAnnotation(FeatureArea.PAY_IN)
    @Authenticated
    @Headers("Accept: */*")
    @POST("mobile-ws/payment/create/v2")
    @TargetClassAnnotation(ApiPaymentProblemDetail::class)
    suspend fun createPayment(
        @Body request: ApiCreatePaymentRequest,
    ): ApiResult<ApiPaymentCreateResponse>

    /**
     * Takes a raw OkHttp RequestBody, imported under the alias RequestPayload. The caller
     * therefore supplies the bytes and content type, and no converter runs on them.
     */
    @AreaAnnotation(FeatureArea.PAY_IN)
    @Authenticated
    @POST("mobile-ws/payment/authorise/{paymentId}")
    @Headers("Accept: */*")
    suspend fun authorisePayment(
        @Path("paymentId") paymentId: String,
        @Body body: RequestPayload,
    ): ApiResult<ApiPaymentAuthoriseResponse>

    @AreaAnnotation(FeatureArea.PAY_IN)
    @Authenticated
    @TargetClassAnnotation(ApiPaymentProblemDetail::class)
    @POST("mobile-ws/payment/confirm/card/{paymentId}")
    suspend fun confirmCardPayment(
        @Path("paymentId") paymentId: String,
    ): ApiResult<ApiConfirmPaymentResponse>

    @AreaAnnotation(FeatureArea.PAY_IN)
    @Authenticated
    @TargetClassAnnotation(ApiPaymentProblemDetail::class)
    @POST("mobile-ws/payment/confirm/card/{paymentId}")
    suspend fun confirmCardPaymentWithBody(
        @Path("paymentId") paymentId: String,
        @Body body: ApiConfirmCardBody,
    ): ApiResult<ApiConfirmPaymentResponse>

    @AreaAnnotation(FeatureArea.PAY_IN)
    @Authenticated
    @TargetClassAnnotation(ApiPaymentProblemDetail::class)
    @POST("mobile-ws/payment/confirm/hpp/{paymentId}")
    suspend fun confirmHppPayment(
        @Path("paymentId") paymentId: String,
        @Body body: ApiConfirmHppCardBody,
    ): ApiResult<ApiConfirmPaymentResponse>

    /**
     * A Unit result means the response body is not mapped to a model.
     */
    @AreaAnnotation(FeatureArea.PAY_IN)
    @Authenticated
    @POST("mobile-ws/payment/authorise3d/{paymentId}")
    suspend fun sync3ds(
        @Path("paymentId") paymentId: String,
        @Body request: ApiSync3dsRequest,
    ): ApiResult<Unit>

    /**
     * Each map entry becomes one query parameter, URL-encoded by Retrofit, and an empty map sends
     * no query string.
     */
    @AreaAnnotation(FeatureArea.PAY_IN)
    @Authenticated
    @GET("mobile-ws/payment/hpp")
    suspend fun syncHpp(
        @QueryMap params: Map<String, String>,
    ): ApiResult<Unit>

    /**
     * tracking_id is added before the map entries. A tracking_id key inside the map adds a second
     * parameter rather than replacing this one.
     */
    @AreaAnnotation(FeatureArea.PAY_IN)
    @Authenticated
    @GET("mobile-ws/payment/paypal/pay_for_order")
    suspend fun syncPaypal(
        @Query("tracking_id") trackingId: String,
        @QueryMap params: Map<String, String>,
    ): ApiResult<Unit>

    @AreaAnnotation(FeatureArea.PAY_IN)
    @Authenticated
    @GET("mobile-ws/payment/payment_result/{paymentId}")
    suspend fun getPaymentResult(
        @Path("paymentId") paymentId: String,
    ): ApiResult<ApiPaymentResultResponse>

    @AreaAnnotation(FeatureArea.PAY_IN)
    @Authenticated
    @POST("mobile-ws/payment/coupon/check")
    suspend fun postCheckCoupon(
        @Body request: ApiCouponRequest,
    ): ApiResult<ApiCheckCouponResponse>

    @AreaAnnotation(FeatureArea.PAY_IN)
    @GET("mobile-ws/payment/loan_simulation")
    suspend fun getLoanSimulation(
        @Query("nb_installments") installmentsCount: Int,
        @Query("country_code") countryCode: String,
        @Query("amount") amount: Float,
    ): ApiResult<ApiLoanSimulation>

    /**
     * This path has no mobile-ws prefix, so it resolves against the base URL outside the tree the
     * other endpoints use.
     */
    @AreaAnnotation(FeatureArea.PAY_IN)
    @Authenticated
    @POST("payments/card-details")
    suspend fun getCoBrandingDetails(
        @Body body: ApiCardDetailsBody,
    ): ApiResult<ApiCardDetailsResponse>

    /**
     * Looks up the next step for a payment by its id, decoded as ApiNextActionResponse.
     */
    @AreaAnnotation(FeatureArea.PAY_IN)
    @Authenticated
    @GET("mobile-ws/payment/next-action/{paymentId}")
    suspend fun getNextAction(
        @Path("paymentId") paymentId: String,
    ): ApiResult<ApiNextActionResponse>
}
