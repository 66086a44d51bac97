package app.buyback6

import app.messaging.BuybackChatMetadata
import app.messaging.BuybackMessage
import buyback3.BuybackOrderDetails
import buyback4.BuybackCounterOffer
import buyback4.ConsentResult
import java.util.ArrayList
import java.util.Date

/**
 * The seller's buyback calls (counter offer, order details, shipping label email, chat, birthdate)
 * as domain Results (the remote data source maps the API responses into these models).
 */
interface ConsentRepository {
    suspend fun submitCounterOfferAnswer(counterOfferId: String, consentResult: ConsentResult): Result<Unit>

    suspend fun getCounterOffer(counterOfferId: String): Result<BuybackCounterOffer>

    suspend fun getOrderDetails(productId: String): Result<BuybackOrderDetails>

    suspend fun getAccessories(productId: String): Result<Unit>

    suspend fun getChatMetadata(id: String): Result<BuybackChatMetadata>

    suspend fun getBirthdate(productId: String): Result<Date?>

    suspend fun sendMessage(buybackId: String, message: String, attachmentsIds: ArrayList<String>): Result<BuybackMessage>

    suspend fun updateBirthdate(productId: String, birthdate: Date): Result<Unit>
}
