/*
 * Declares the seller's buyback sales calls. Each call is keyed by an order id, a chat case id or
 * a page number, and returns a Result that holds either the API model or the failure. Orders,
 * chat, birth date and counter offer calls are kept separate from the funnel's repository.
 */
package app.buyback7

import com.jalnerio.data.apis.buyback.model.params.ApiCounterOfferAnswer
import com.jalnerio.data.apis.buyback.model.response.chat.ApiBuybackChat
import com.jalnerio.data.apis.buyback.model.response.chat.ApiBuybackChatMetadata
import com.jalnerio.data.apis.buyback.model.response.chat.ApiBuybackMessage
import com.jalnerio.data.apis.buyback.model.response.order.details.ApiBuybackOrderDetailsResult
import com.jalnerio.data.apis.buyback.model.response.sales.ApiAlriLinResult
import com.jalnerio.data.apis.buyback.model.response.sales.ApiBirthdate
import com.jalnerio.data.apis.buyback.model.response.sales.ApiBuybackCounterOffer
import java.util.ArrayList
import java.util.Date

/**
 * The seller's buyback calls (orders, chat, birthdate, counter offer) as Results
 * (over BuyBackMySalesService).
 */
interface BuyBackMySalesRepository {
    suspend fun getOrdersList(page: Int): Result<ApiAlriLinResult>

    suspend fun getOrderDetails(orderId: String): Result<ApiBuybackOrderDetailsResult>

    /**
     * Success carries no data; only whether the request went through matters.
     */
    suspend fun requestShippingLabelEmail(orderId: String): Result<Unit>

    /**
     * The attachments are sent as strings together with the message text, and the result is the
     * posted message.
     */
    suspend fun postChatMessage(caseId: String, message: String, attachments: ArrayList<String>): Result<ApiBuybackMessage>

    suspend fun getChatMessages(caseId: String, page: Int): Result<ApiBuybackChat>

    suspend fun getChatMetadata(caseId: String): Result<ApiBuybackChatMetadata>

    suspend fun getBirthdate(orderId: String): Result<ApiBirthdate>

    /**
     * Sends the new birth date for the order, and success carries no data.
     */
    suspend fun putBirthdate(orderId: String, birthdate: Date): Result<Unit>

    suspend fun getCounterOfferDetails(orderId: String): Result<ApiBuybackCounterOffer>

    /**
     * answer goes out in the API's own model, and success carries no data.
     */
    suspend fun answerCounterOffer(orderId: String, answer: ApiCounterOfferAnswer): Result<Unit>
}
