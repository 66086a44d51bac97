/*
 * Declares the Retrofit HTTP endpoints for one customer request, each a suspend call whose result
 * comes wrapped in ApiResult. Every path except rateMessage is keyed by the customer_request_id
 * path segment, while rateMessage addresses a message by its own id. Reads use GET. Posting a
 * message, raising an emergency, changing notifications and rating a message send data with POST,
 * PUT or PATCH, and each reply is decoded into the response types of this package.
 */
package com.jalnerio.data.apis.customer

import auth.Authenticated
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.customer.model.response.actions.ActionsResponse
import com.jalnerio.data.apis.customer.model.response.actions.CareEmergencyResponse
import com.jalnerio.data.apis.customer.model.response.claims.GetClaimsResponse
import com.jalnerio.data.apis.customer.model.response.discussion.DiscussionResponse
import com.jalnerio.data.apis.customer.model.response.discussion.entities.CustomerNotification
import com.jalnerio.data.apis.customer.model.response.discussion.entities.Message
import com.jalnerio.data.apis.customer.model.response.discussion.entities.Rates
import com.jalnerio.data.apis.customer.model.response.information.CustomerRequestInformationResponse
import com.jalnerio.data.apis.customer.model.response.notification.NotificationResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface CustomerRequestService {

    @AreaAnnotation(FeatureArea.CARE)
    @Authenticated
    @GET("mobile-ws/customer_request/{customer_request_id}/information")
    suspend fun getInformation(@Path("customer_request_id") customerRequestId: Long): ApiResult<CustomerRequestInformationResponse>

    @Authenticated
    @GET("mobile-ws/customer_request/{customer_request_id}/customer/claims/summary")
    suspend fun getClaims(@Path("customer_request_id") customerRequestId: Long): ApiResult<GetClaimsResponse>

    @AreaAnnotation(FeatureArea.CARE)
    @Authenticated
    @GET("mobile-ws/customer_request/{customer_request_id}/customer/discussion")
    suspend fun getDiscussions(@Path("customer_request_id") customerRequestId: Long): ApiResult<List<DiscussionResponse>>

    /**
     * Sends a multipart form. message and kind become named text parts, and each element of images
     * is added as its own part, so an empty list sends only the two text parts.
     */
    @AreaAnnotation(FeatureArea.CARE)
    @Authenticated
    @Multipart
    @POST("mobile-ws/customer_request/{customer_request_id}/customer/message")
    suspend fun postMessage(
        @Path("customer_request_id") customerRequestId: Long,
        @Part("message") message: RequestBody,
        @Part("kind") kind: RequestBody,
        @Part images: List<MultipartBody.Part>
    ): ApiResult<Message>

    @AreaAnnotation(FeatureArea.CARE)
    @Authenticated
    @GET("mobile-ws/customer_request/{customer_request_id}/customer/actions")
    suspend fun getActions(@Path("customer_request_id") customerRequestId: Long): ApiResult<ActionsResponse>

    /**
     * Takes no request body. The reply wraps the resulting Message as decoded by
     * CareEmergencyResponse.
     */
    @Authenticated
    @POST("mobile-ws/customer_request/{customer_request_id}/customer/care_emergency")
    suspend fun postEmergency(@Path("customer_request_id") customerRequestId: Long): ApiResult<CareEmergencyResponse>

    /**
     * Reads the current notification setting. updateNotification below writes it and returns the
     * same response type, so the reply to either call can serve as the stored state.
     */
    @AreaAnnotation(FeatureArea.CARE)
    @Authenticated
    @GET("mobile-ws/customer_request/{customer_request_id}/customer_notification")
    suspend fun isNotificationEnabled(@Path("customer_request_id") customerRequestId: Long): ApiResult<NotificationResponse>

    @AreaAnnotation(FeatureArea.CARE)
    @Authenticated
    @PUT("mobile-ws/customer_request/{customer_request_id}/customer_notification")
    suspend fun updateNotification(
        @Path("customer_request_id") customerRequestId: Long,
        @Body customerNotification: CustomerNotification
    ): ApiResult<NotificationResponse>

    /**
     * The path takes a message id, not a customer request id. The Rates body goes out through the
     * configured converter, and the Rates in the reply is returned.
     */
    @AreaAnnotation(FeatureArea.CARE)
    @Authenticated
    @PATCH("mobile-ws/customer_request/message/{message_id}/rate")
    suspend fun rateMessage(@Path("message_id") id: Long, @Body rates: Rates): ApiResult<Rates>
}
