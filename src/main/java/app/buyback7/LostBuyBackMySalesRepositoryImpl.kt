// The first commit's BuyBackMySalesRepositoryImpl body: it targets another version of the service and its models
// (paginated order and chat responses, ApiBirthday, CounterOfferResponse, the lost CreateFile and mapToGsList);
// this version's body, over BuyBackMySalesService, is in BuyBackMySalesRepositoryImpl.kt. Kept out of the build.
package app.buyback7

import api.model.Rfc3339
import app.buyback7.BuyBackMySalesRepository
import com.jalnerio.data.apis.buyback.BuyBackMySalesService
import com.jalnerio.data.apis.buyback.model.params.ApiBirthdatePayload
import com.jalnerio.data.apis.buyback.model.params.ApiCounterOfferAnswer
import com.jalnerio.data.apis.core.exception.EmptyBodyException
import java.util.ArrayList
import java.util.Date

/**
 * Each method passes its service call's response through toResult without mapping it, so the
 * Result holds the service model. requestShippingLabelEmail is the only method that changes the
 * outcome.
 */
class BuyBackMySalesRepositoryImpl(
    private val buyBackMySalesService: BuyBackMySalesService
) : BuyBackMySalesRepository {

    /**
     * The success value is nullable, so a successful page may hold no body.
     */
    override suspend fun getOrdersList(page: Int): Result<ApiWbPaginationResponse<OrdersListItemResponse>?> {
        return buyBackMySalesService.getOrdersList(page).toResult()
    }

    override suspend fun getOrderDetails(orderId: String): Result<OrdersDetailsResponse?> {
        return buyBackMySalesService.getOrderDetails(orderId).toResult()
    }

    /**
     * For this call an empty body is the expected success, so an EmptyBodyException failure
     * becomes Result.success(Unit). Any other failure, and any real success, is returned
     * unchanged.
     */
    override suspend fun requestShippingLabelEmail(orderId: String) =
        buyBackMySalesService.requestShippingLabelEmail(orderId).toResult()
            .run {
                if (exceptionOrNull() is EmptyBodyException) {
                    Result.success(Unit)
                } else {
                    this
                }
            }

    /**
     * caseId is sent as the service's orderId. The text is turned into a request body, and the
     * attachments are converted under the form field name files.
     */
    override suspend fun postChatMessage(
        caseId: String,
        message: String,
        attachments: ArrayList<CreateFile>
    ): Result<ChatResponse?> =
        buyBackMySalesService.postChatMessage(
            orderId = caseId,
            message = message.toRequestBody(),
            attachments = attachments.mapToGsList(fileParamName = "files")
        ).toResult()

    /**
     * Pages are passed straight through from the service, keyed by the case id rather than an
     * order id.
     */
    override suspend fun getChatMessages(
        caseId: String,
        page: Int
    ): Result<ApiPaginationResponse<ChatResponse>?> =
        buyBackMySalesService.getChatMessages(
            caseId = caseId,
            page = page
        ).toResult()

    override suspend fun getChatMetadata(caseId: String): Result<ChatMetadataResponse?> =
        buyBackMySalesService.getChatMetada(caseId).toResult()

    override suspend fun getBirthdate(orderId: String): Result<ApiBirthday?> {
        return buyBackMySalesService.getBirthdate(orderId).toResult()
    }

    /**
     * The date is wrapped in Rfc3339 and then in ApiBirthdatePayload before sending.
     */
    override suspend fun putBirthdate(orderId: String, birthdate: Date): Result<ApiBirthday?> {
        return buyBackMySalesService.putBirthdate(
            orderId = orderId,
            birthdatePayload = ApiBirthdatePayload(Rfc3339(birthdate))
        ).toResult()
    }

    override suspend fun getCounterOfferDetails(orderId: String): Result<CounterOfferResponse?> {
        return buyBackMySalesService.getCounterOfferDetails(orderId).toResult()
    }

    /**
     * answer is forwarded unchanged as the request, and any failure surfaces in the Result.
     */
    override suspend fun answerCounterOffer(
        orderId: String,
        answer: ApiCounterOfferAnswer
    ): Result<CounterOfferResponse?> {
        return buyBackMySalesService.answerCounterOffer(
            orderId = orderId,
            request = answer
        ).toResult()
    }

}
