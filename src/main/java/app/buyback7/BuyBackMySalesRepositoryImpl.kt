package app.buyback7

import app.customer.mapToGsList
import api.model.Rfc3339
import com.jalnerio.data.apis.buyback.BuyBackMySalesService
import com.jalnerio.data.apis.buyback.model.params.ApiBirthdatePayload
import com.jalnerio.data.apis.buyback.model.params.ApiCounterOfferAnswer
import com.jalnerio.data.apis.core.exception.EmptyBodyException
import java.util.ArrayList
import java.util.Date
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The seller's buyback calls over BuyBackMySalesService, each answer as a Result. Written for this
 * version's service and repository (the first commit's body, of another version, is in
 * LostBuyBackMySalesRepositoryImpl.kt).
 */
class BuyBackMySalesRepositoryImpl(
    private val buyBackMySalesService: BuyBackMySalesService
) : BuyBackMySalesRepository {

    override suspend fun getOrdersList(page: Int) = buyBackMySalesService.getOrdersList(page).toResult()

    override suspend fun getOrderDetails(orderId: String) = buyBackMySalesService.getOrderDetails(orderId).toResult()

    // This endpoint can answer with no body; an EmptyBodyException is then a Unit success.
    override suspend fun requestShippingLabelEmail(orderId: String): Result<Unit> =
        buyBackMySalesService.requestShippingLabelEmail(orderId).toResult()
            .run { if (exceptionOrNull() is EmptyBodyException) Result.success(Unit) else this }

    // The case id is sent as the order id, and every attachment (a picked file's uri) under the
    // "files" part name, through the customer request's part builder (mapToGsList).
    override suspend fun postChatMessage(caseId: String, message: String, attachments: ArrayList<String>) =
        buyBackMySalesService.postChatMessage(
            orderId = caseId,
            message = message.toRequestBody(),
            attachments = attachments.mapToGsList("files"),
        ).toResult()

    override suspend fun getChatMessages(caseId: String, page: Int) =
        buyBackMySalesService.getChatMessages(orderId = caseId, page = page).toResult()

    override suspend fun getChatMetadata(caseId: String) = buyBackMySalesService.getChatMetada(caseId).toResult()

    override suspend fun getBirthdate(orderId: String) = buyBackMySalesService.getBirthdate(orderId).toResult()

    // The birthdate goes as an RFC 3339 timestamp.
    override suspend fun putBirthdate(orderId: String, birthdate: Date): Result<Unit> =
        buyBackMySalesService.putBirthdate(orderId = orderId, birthdate = ApiBirthdatePayload(Rfc3339(birthdate))).toResult()

    override suspend fun getCounterOfferDetails(orderId: String) =
        buyBackMySalesService.getCounterOfferDetails(orderId).toResult()

    override suspend fun answerCounterOffer(orderId: String, answer: ApiCounterOfferAnswer): Result<Unit> =
        buyBackMySalesService.answerCounterOffer(orderId = orderId, body = answer).toResult()
}
