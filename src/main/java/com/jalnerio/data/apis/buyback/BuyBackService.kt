/*
 * Declares Retrofit endpoints for the buyback and swap funnel: funnel offers, sourcing question
 * pages, the customer address, shake confirmation, price estimates, shipping modes, swap status,
 * answer submission, swap order creation, and payment info for an order. Paths mix
 * buyback-funnel/, mobile-ws/ and buyback/ prefixes. getBuybackQuestions, getPriceEstimation and
 * getSwapQuestions are the only methods without Secured. The interface keeps no state between
 * calls.
 */
package com.jalnerio.data.apis.buyback

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathParam
import retrofit2.http.POST as PostRequest
import retrofit2.http.QueryMap
import retrofit2.http.Query as QueryParam
import retrofit2.http.Body as RequestBody
import auth.Authenticated as Secured
import com.jalnerio.data.apis.buyback.model.params.CreateBuybackOrderPayload
import com.jalnerio.data.apis.buyback.model.params.ShakeConfirmationPayload
import com.jalnerio.data.apis.buyback.model.response.funnel.BuybackFunnelOfferResponse
import com.jalnerio.data.apis.buyback.model.response.payment.ApiGetPaymentInfoResponse
import com.jalnerio.data.apis.buyback.model.response.questions.ApiBuyBackCustomerAddress
import com.jalnerio.data.apis.buyback.model.response.questions.ApiBuyBackCustomerAddressId
import com.jalnerio.data.apis.buyback.model.response.questions.ApiSourcingQuestions
import com.jalnerio.data.apis.buyback.model.response.shake.ApiPriceEstimateResponse
import com.jalnerio.data.apis.buyback.model.response.shipping.ApiShippingMode
import com.jalnerio.data.apis.buyback.model.response.swap.ApiCreateBuybackOrderResponse
import com.jalnerio.data.apis.buyback.model.response.swap.ApiPostAnswersResponse
import com.jalnerio.data.apis.buyback.model.response.swap.SwapStatusResponse
import com.jalnerio.data.apis.core.model.ApiResult

interface BuyBackService {

    /**
     * kind fills the path segment. Each queryMap entry becomes its own query parameter, so an
     * empty map adds none.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @GetRequest("buyback-funnel/api/v1/funnel/{kind}/offer")
    suspend fun getBuybackFunnelOffer(
        @PathParam("kind") kind: String,
        @QueryMap queryMap: Map<String, String>
    ): ApiResult<BuybackFunnelOfferResponse>

    /**
     * Sent without Secured. Retrofit applies parameters in declaration order, so nextStep is
     * appended after the map's entries as true or false. If the map also holds a nextStep key,
     * both values are sent.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @GetRequest("buyback-funnel/api/v1/funnel/regular/questions")
    suspend fun getBuybackQuestions(
        @QueryMap queryMap: Map<String, String>,
        @QueryParam("nextStep") nextStep: Boolean
    ): ApiResult<ApiSourcingQuestions>

    /**
     * Get buy back customer address
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @GetRequest("mobile-ws/buyback/v1/customer/address")
    suspend fun getCustomerAddress(): ApiResult<ApiBuyBackCustomerAddress>

    /**
     * Post Customer Address
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @PostRequest("mobile-ws/buyback/v1/customer/address")
    suspend fun postCustomerAddress(@RequestBody address: ApiBuyBackCustomerAddress): ApiResult<ApiBuyBackCustomerAddressId>

    /**
     * Body-only POST; the Unit result means no response payload is read.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @PostRequest("buyback-funnel/api/v1/shake-to-trade-in/confirmation")
    @Secured
    suspend fun postShakeConfirmation(
        @RequestBody payload: ShakeConfirmationPayload
    ): ApiResult<Unit>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than below any
     * path segment in the base URL. The result is a list, so several payment entries may come
     * back.
     */
    @Secured
    @AreaAnnotation(FeatureArea.BUYBACK)
    @GetRequest("/buyback/v1/customer/orders/{orderId}/payment-info")
    suspend fun getPaymentInfo(@PathParam("orderId") orderId: String): ApiResult<List<ApiGetPaymentInfoResponse>>

    /**
     * Retrofit leaves out every null argument, so a call with only category set sends just
     * ?category=X. A non-null storage is sent as its decimal Int.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @GetRequest("buyback-funnel/api/v1/funnel/price-estimate")
    suspend fun getPriceEstimation(
        @QueryParam("category") category: String?,
        @QueryParam("brand") brand: String?,
        @QueryParam("model") model: String?,
        @QueryParam("storage") storage: Int?,
    ): ApiResult<ApiPriceEstimateResponse>

    /**
     * Two path segments: kind, as in getBuybackFunnelOffer, and the offer's public_id. The
     * response is a list of shipping modes.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @GetRequest("buyback-funnel/api/v1/funnel/{kind}/offer/{public_id}/shipping")
    suspend fun getShippingDetails(
        @PathParam("kind") kind: String,
        @PathParam("public_id") offerId: String
    ): ApiResult<List<ApiShippingMode>>

    /**
     * Same query layout as getBuybackQuestions, including the nextStep ordering, but on the swap
     * path and also without Secured.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @GetRequest("buyback-funnel/api/v1/funnel/swap/questions")
    suspend fun getSwapQuestions(
        @QueryMap queryParams: Map<String, String>,
        @QueryParam("nextStep") nextStep: Boolean,
    ): ApiResult<ApiSourcingQuestions>

    /**
     * listing_id is a Long here, while CreateBuybackOrderPayload holds listing_id as a String.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @GetRequest("mobile-ws/sourcing/swap/initial_discount")
    suspend fun getSwapStatus(@QueryParam("listing_id") listingId: Long): ApiResult<List<SwapStatusResponse>>

    /**
     * Answers go as a flat JSON object of string keys to string values, and swap adds ?swap=true
     * or ?swap=false.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @PostRequest("mobile-ws/sourcing/form/answers")
    suspend fun postAnswers(
        @QueryParam("swap") swap: Boolean,
        @RequestBody answers: Map<String, String>
    ): ApiResult<ApiPostAnswersResponse>

    /**
     * In the body, paymentId and shippingId default to null. customerAddressId has no default, so
     * it must always be passed, though it may be null.
     */
    @AreaAnnotation(FeatureArea.BUYBACK)
    @Secured
    @PostRequest("mobile-ws/sourcing/order/new")
    suspend fun createSwapOrder(
        @RequestBody body: CreateBuybackOrderPayload
    ): ApiResult<ApiCreateBuybackOrderResponse>
}
