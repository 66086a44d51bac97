package app.buyback7

import app.buyback5.CreateSourcingOrderResult
import app.offers.StringValueWrapper
import buyback2.Form
import com.jalnerio.data.apis.buyback.model.response.funnel.BuybackFunnelOfferResponse
import com.jalnerio.data.apis.buyback.model.response.payment.ApiGetPaymentInfoResponse
import com.jalnerio.data.apis.buyback.model.response.questions.ApiBuyBackCustomerAddress
import com.jalnerio.data.apis.buyback.model.response.shake.ApiPriceEstimateResponse
import com.jalnerio.data.apis.buyback.model.response.shipping.ApiShippingMode
import com.jalnerio.data.apis.buyback.model.response.swap.SwapStatusResponse

/**
 * The buyback funnel's calls to BuyBackService as [Result] values (BuyBackRepositoryImpl), which
 * app.buyback6.BuybackRepository2 maps to the domain. Written from their calls: each member is one
 * service call.
 */
interface BuyBackRepository {

    suspend fun getSwapStatus(listingId: Long): Result<List<SwapStatusResponse>>

    /** Shipping modes of an offer; [kind] picks the swap or the regular funnel. */
    suspend fun getShippingDetails(kind: StringValueWrapper, offerId: String): Result<List<ApiShippingMode>>

    suspend fun getPriceEstimation(
        category: String?,
        brand: String?,
        model: String?,
        storage: Int?,
    ): Result<ApiPriceEstimateResponse>

    /** The questionnaire's forms for the answers given so far, from the swap or the buyback funnel. */
    suspend fun getSourcingQuestions(
        answers: LinkedHashMap<String, String>,
        nextStep: Boolean,
        isSwap: Boolean,
    ): Result<List<Form>>

    /** Stores the address; the result is its public id. */
    suspend fun postCustomerAddress(address: ApiBuyBackCustomerAddress): Result<String?>

    suspend fun getCustomerAddress(): Result<ApiBuyBackCustomerAddress>

    suspend fun getPaymentInfo(orderId: String): Result<List<ApiGetPaymentInfoResponse>>

    /** The offer for the answers ([kind]: "swap" or "regular"). */
    suspend fun getFunnelOffer(kind: String, answers: LinkedHashMap<String, String>): Result<BuybackFunnelOfferResponse>

    /** Creates the sourcing order of a listing (with the payment id for a swap). */
    suspend fun createBuybackOrder(
        sourcingListingId: String,
        customerAddressId: String?,
        shippingId: String?,
        paymentId: String?,
    ): Result<CreateSourcingOrderResult>

    suspend fun postShakeConfirmation(orderId: String): Result<Unit>
}
