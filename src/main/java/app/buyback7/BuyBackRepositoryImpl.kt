package app.buyback7

import app.buyback5.CreateSourcingOrderResult
import app.offers.StringValueWrapper
import buyback2.Form
import com.jalnerio.data.apis.buyback.BuyBackService
import com.jalnerio.data.apis.buyback.model.params.CreateBuybackOrderPayload
import com.jalnerio.data.apis.buyback.model.params.ShakeConfirmationPayload
import com.jalnerio.data.apis.buyback.model.response.questions.ApiBuyBackCustomerAddress

/**
 * Adapts BuyBackService calls to Result values for the buyback funnel: each member is one service
 * call, and only a success is mapped. (The first commit's body, written on another version of the
 * service, is in LostBuyBackRepositoryImpl.kt.)
 */
class BuyBackRepositoryImpl(
    private val buyBackService: BuyBackService
) : BuyBackRepository {

    override suspend fun getSwapStatus(listingId: Long) =
        buyBackService.getSwapStatus(listingId).toResult()

    override suspend fun getShippingDetails(kind: StringValueWrapper, offerId: String) =
        buyBackService.getShippingDetails(kind = kind.value, offerId = offerId).toResult()

    override suspend fun getPriceEstimation(category: String?, brand: String?, model: String?, storage: Int?) =
        buyBackService.getPriceEstimation(category, brand, model, storage).toResult()

    /**
     * The isSwap flag picks the swap or the buyback questionnaire endpoint; both answer the same
     * funnel, mapped to its forms.
     */
    override suspend fun getSourcingQuestions(
        answers: LinkedHashMap<String, String>,
        nextStep: Boolean,
        isSwap: Boolean,
    ): Result<List<Form>> =
        (if (isSwap) buyBackService.getSwapQuestions(answers, nextStep) else buyBackService.getBuybackQuestions(answers, nextStep))
            .toResult()
            .map { questions -> questions.funnel.map { it.mapToDomain() as Form } }

    // Only the public id of the created address is returned.
    override suspend fun postCustomerAddress(address: ApiBuyBackCustomerAddress): Result<String?> =
        buyBackService.postCustomerAddress(address).toResult().map { it.publicId }

    override suspend fun getCustomerAddress() =
        buyBackService.getCustomerAddress().toResult()

    override suspend fun getPaymentInfo(orderId: String) =
        buyBackService.getPaymentInfo(orderId).toResult()

    override suspend fun getFunnelOffer(kind: String, answers: LinkedHashMap<String, String>) =
        buyBackService.getBuybackFunnelOffer(kind, answers).toResult()

    override suspend fun createBuybackOrder(
        sourcingListingId: String,
        customerAddressId: String?,
        shippingId: String?,
        paymentId: String?,
    ): Result<CreateSourcingOrderResult> =
        buyBackService.createSwapOrder(
            CreateBuybackOrderPayload(
                sourcingListingId = sourcingListingId,
                customerAddressId = customerAddressId,
                paymentId = paymentId,
                shippingId = shippingId,
            )
        ).toResult().map { it.mapToDomain() }

    override suspend fun postShakeConfirmation(orderId: String) =
        buyBackService.postShakeConfirmation(ShakeConfirmationPayload(orderId)).toResult()
}
