// The first commit's BuyBackRepositoryImpl body: it targets another version of the service and its models
// (a list of detailed customer addresses, payment details, carrier selection, the lost BuyBackLogger and
// QueryParamsBuilder); this version's body, over BuyBackService, is in BuyBackRepositoryImpl.kt.
package app.buyback7

import app.buyback7.BuyBackRepository
import app.logging6.BuyBackLogger
import app.network.QueryParamsBuilder
import app.offers.StringValueWrapper
import com.jalnerio.data.apis.buyback.BuyBackService
import com.jalnerio.data.apis.buyback.model.params.CreateBuybackOrderPayload
import com.jalnerio.data.apis.buyback.model.params.ShakeConfirmationPayload
import com.jalnerio.data.apis.buyback.model.response.questions.ApiBuyBackCustomerAddress

/**
 * Adapts each BuyBackRepository call to one BuyBackService request and turns the reply into a
 * Result through toResult. Some calls also log the outcome through BuyBackLogger, and some reshape
 * the success value with mapSuccess before returning it.
 */
class BuyBackRepositoryImpl(
    private val buyBackService: BuyBackService
) : BuyBackRepository {

    override suspend fun postCustomerAddress(
        apiBuyBackCustomerAddress: ApiBuyBackCustomerAddress
    ): Result<String?> {
        // Only publicId of the reply is kept, so the caller gets the new address's id, which may
        // be null, rather than the whole response.
        return buyBackService.postCustomerAddress(apiBuyBackCustomerAddress)
            .toResult().mapSuccess { it.publicId }
    }

    override suspend fun getCustomerAddress(): Result<List<ApiBuyBackCustomerAddressDetails>> {
        return buyBackService.getCustomerAddress().toResult()
    }

    override suspend fun createBuybackOrder(
        funnelUuid: String,
        addressId: String?,
        shippingId: String?,
        bankDetailsId: String?
    ): Result<BuyBackOrder?> {

        // The ids are copied into the payload as given, nulls included; nothing is checked here.
        val payload = CreateBuybackOrderPayload(
            funnelUuid = funnelUuid,
            addressId = addressId,
            bankDetailsId = bankDetailsId,
            shippingId = shippingId
        )
        // Logging runs before mapping, so both log calls see the raw service result. The flag
        // bankDetailsId != null tells the logger whether bank details came with the order; for
        // example, a null id logs false.
        return buyBackService.createSwapOrder(payload).toResult()
            .onSuccess {
                BuyBackLogger.logCreateOrderSuccess(bankDetailsId != null)
            }.onFailure {
                BuyBackLogger.logCreateOrderError(it, bankDetailsId != null)
            }.mapSuccess {
                it.mapToDomain()
            }
    }

    override suspend fun getPriceEstimation(
        categoryId: String,
        productId: String,
        price: String,
        funnelId: Int?
    ): Result<BuyBackPriceEstimation?> {
        return buyBackService.getPriceEstimation(
            category = categoryId,
            productId = productId,
            price = price,
            funnelId = funnelId
        ).toResult()
    }

    /**
     * A status log is written for each call, on success and on failure, before mapToDomainData
     * turns the reply into domain status entries.
     */
    override suspend fun getSwapStatus(orderId: Long): Result<List<SwapStatusDomainData>> =
        buyBackService.getSwapStatus(orderId).toResult()
            .onSuccess { BuyBackLogger.logSwapStatusSuccess() }
            .onFailure { BuyBackLogger.logSwapStatusError(it) }
            .mapSuccess {
                it.mapToDomainData()
            }

    override suspend fun getShippingDetails(
        configuration: StringValueWrapper,
        orderId: String?
    ): Result<ApiCarrierSelectionPayload> {
        // The shipping id sent is the wrapped configuration.value, not a plain string argument.
        return buyBackService.getShippingDetails(
            shippingId = configuration.value,
            orderId = orderId
        ).toResult()
    }

    override suspend fun getSwapQuestions(
        response: LinkedHashMap<String, String>,
        includeInactive: Boolean,
        isSwap: Boolean,
    ): Result<BuyBackQuestionnaireResponse?> {
        // The value of isSwap picks the endpoint: true calls getSwapQuestions and false calls
        // getBuybackQuestions. Both share the answers map, includeInactive and the rest of the
        // chain, and the funnel of the reply is mapped to domain.
        return (if(isSwap) buyBackService.getSwapQuestions(response, includeInactive).toResult()
        else buyBackService.getBuybackQuestions(response, includeInactive).toResult())
            .onSuccess {
                // Only a request with an empty answers map is logged. A request carrying even one
                // answer skips logging on both success and failure.
                if (response.isEmpty()) BuyBackLogger.logQuestionsSuccess(isSwap)
            }.onFailure { throwable ->
                if (response.isEmpty()) BuyBackLogger.logQuestionsError(throwable, isSwap)
            }.mapSuccess { apiQuestionnaireResponse ->
                apiQuestionnaireResponse.funnel.mapToDomain()
            }
    }

    override suspend fun getFunnelOffer(
        funnelOfferUuid: String,
        queryParams: LinkedHashMap<String, String>,
    ): Result<FunnelOfferResponse> {
        // A fresh QueryParamsBuilder is filled with every entry of queryParams, and the service
        // receives the builder's output rather than the caller's map.
        val paramsBuilder = QueryParamsBuilder(18)
        paramsBuilder.putAll(queryParams)
        return buyBackService.getBuybackFunnelOffer(
            funnelUuid = funnelOfferUuid,
            queryParams = paramsBuilder.build()
        ).toResult()
    }

    override suspend fun getPaymentInfo(bankAccountUuid: String): Result<ApiPaymentDetailsResponse?> {
        return buyBackService.getPaymentInfo(bankAccountUuid).toResult()
    }

    override suspend fun postShakeConfirmation(shakeCode: String): Result<CarrierType?> {
        // The shake code is sent as shakingId inside a ShakeConfirmationPayload.
        return buyBackService.postShakeConfirmation(ShakeConfirmationPayload(shakingId = shakeCode))
            .toResult()
    }

}
