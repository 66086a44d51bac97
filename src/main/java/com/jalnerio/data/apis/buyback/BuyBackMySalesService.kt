/*
 * Declares the Retrofit endpoints for a customer's existing buyback orders: paging the order list,
 * reading one order, reading and answering a pending counter-offer, the per-order chat, requesting
 * a shipping label email, and reading or setting a birthdate. Every method is a suspend function
 * that takes either a page number or an order id, and every method carries both the BUYBACK area
 * annotation and Secured. The interface holds no state. Retrofit builds the implementation and
 * each call stands alone, so no call order is enforced here.
 */
package com.jalnerio.data.apis.buyback

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathParam
import retrofit2.http.POST as PostRequest
import retrofit2.http.PUT as PutRequest
import retrofit2.http.Query as QueryParam
import retrofit2.http.Body as RequestBody
import retrofit2.http.Multipart
import retrofit2.http.Part as PartParam
import okhttp3.RequestBody as CallType
import okhttp3.MultipartBody.Part as ItemRef
import auth.Authenticated as Secured
import com.jalnerio.data.apis.buyback.model.params.ApiBirthdatePayload
import com.jalnerio.data.apis.buyback.model.params.ApiCounterOfferAnswer
import com.jalnerio.data.apis.buyback.model.response.chat.ApiBuybackChat
import com.jalnerio.data.apis.buyback.model.response.chat.ApiBuybackChatMetadata
import com.jalnerio.data.apis.buyback.model.response.chat.ApiBuybackMessage
import com.jalnerio.data.apis.buyback.model.response.order.details.ApiBuybackOrderDetailsResult
import com.jalnerio.data.apis.buyback.model.response.sales.ApiBirthdate
import com.jalnerio.data.apis.buyback.model.response.sales.ApiBuybackCounterOffer
import com.jalnerio.data.apis.buyback.model.response.sales.ApiAlriLinResult
import com.jalnerio.data.apis.core.model.ApiResult

interface BuyBackMySalesService {

    /**
     * The Int is sent as the page query parameter, so page 2 becomes ?page=2. No bounds are
     * checked on the client side.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @GetRequest("mobile-ws/buyback/v1/customer/orders")
    suspend fun getOrdersList(@QueryParam("page") page: Int): ApiResult<ApiAlriLinResult>

    /**
     * Retrofit URL-encodes order_id into the path, so an id containing a slash or a space stays
     * one path segment.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @GetRequest("mobile-ws/buyback/v1/customer/orders/{order_id}")
    suspend fun getOrderDetails(@PathParam("order_id") orderId: String): ApiResult<ApiBuybackOrderDetailsResult>

    /**
     * Uses the same counter-offer/pending path as getCounterOfferDetails but with PUT. Through
     * Moshi, ApiCounterOfferAnswerJsonAdapter writes the body as an object with the single key
     * counterOfferStatus.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @PutRequest("mobile-ws/buyback/v1/customer/orders/{order_id}/counter-offer/pending")
    suspend fun answerCounterOffer(
        @PathParam("order_id") orderId: String,
        @RequestBody body: ApiCounterOfferAnswer
    ): ApiResult<Unit>

    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @GetRequest("mobile-ws/buyback/v1/customer/orders/{order_id}/counter-offer/pending")
    suspend fun getCounterOfferDetails(@PathParam("order_id") orderId: String): ApiResult<ApiBuybackCounterOffer>

    /**
     * Multipart POST. The message body goes in a part named message. The attachments have no name
     * in the annotation because each MultipartBody.Part carries its own headers. An empty list
     * adds no attachment parts.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @Multipart
    @PostRequest("mobile-ws/buyback/v1/customer/orders/{order_id}/messages")
    suspend fun postChatMessage(
        @PathParam("order_id") orderId: String,
        @PartParam("message") message: CallType,
        @PartParam attachments: List<ItemRef>
    ): ApiResult<ApiBuybackMessage>

    /**
     * Chat history is paged per order through the page query parameter, in the same way as
     * getOrdersList.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @GetRequest("mobile-ws/buyback/v1/customer/orders/{order_id}/messages")
    suspend fun getChatMessages(@PathParam("order_id") orderId: String, @QueryParam("page") page: Int): ApiResult<ApiBuybackChat>

    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @GetRequest( "mobile-ws/buyback/v1/customer/orders/{order_id}/messages/metadata")
    suspend fun getChatMetada(@PathParam("order_id") orderId: String): ApiResult<ApiBuybackChatMetadata>

    /**
     * POST with no body: the order id in the path is the only input, and the Unit result means no
     * response payload is read.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @PostRequest("mobile-ws/buyback/v1/customer/orders/{order_id}/shipping")
    suspend fun requestShippingLabelEmail(@PathParam("order_id") orderId: String): ApiResult<Unit>

    /**
     * Unlike most paths here, the two birthdate paths have no mobile-ws/ prefix, so they resolve
     * to a different location under the base URL.
     */
    @Secured
    @AreaAnnotation(FeatureArea.BUYBACK)
    @GetRequest("buyback/v1/customer/orders/{order_id}/birthdate")
    suspend fun getBirthdate(@PathParam("order_id") orderId: String): ApiResult<ApiBirthdate>

    /**
     * The body is an ApiBirthdatePayload, written as a single birthdate key holding an Rfc3339
     * value.
     */
    @Secured
    @AreaAnnotation(FeatureArea.BUYBACK)
    @PutRequest("buyback/v1/customer/orders/{order_id}/birthdate")
    suspend fun putBirthdate(@PathParam("order_id") orderId: String, @RequestBody birthdate: ApiBirthdatePayload): ApiResult<Unit>
}
