/*
 * Adapts BuyBackMySalesRepository to the ConsentRepository interface. Each override forwards its
 * arguments to one repository call and, where the reply needs reshaping, maps the returned value
 * with a converter from app.support2 or buyback6. The class keeps no state besides the injected
 * repository, so its calls need no particular order.
 */
package app.buyback6

import buyback4.ConsentResult
import app.buyback7.BuyBackMySalesRepository
import buyback6.toBuybackMessage as toChatMessage
import app.support2.toChatMetadata
import app.support2.toCounterOffer
import app.support2.toCounterOfferAnswer
import app.support2.toOrderDetails
import java.util.ArrayList
import java.util.Date

class BuybackRemoteDataSource(private val datasource: BuyBackMySalesRepository) : ConsentRepository {

    /**
     * The ConsentResult is first converted by toCounterOfferAnswer, and the repository's reply is
     * returned unchanged.
     */
    override suspend fun submitCounterOfferAnswer(counterOfferId: String, consentResult: ConsentResult) =
        datasource.answerCounterOffer(counterOfferId, toCounterOfferAnswer(consentResult))

    override suspend fun getCounterOffer(counterOfferId: String) =
        datasource.getCounterOfferDetails(counterOfferId).map { it.toCounterOffer() }

    override suspend fun getOrderDetails(productId: String) =
        datasource.getOrderDetails(productId).map { it.toOrderDetails() }

    override suspend fun getAccessories(productId: String) =
        datasource.requestShippingLabelEmail(productId)

    override suspend fun getChatMetadata(id: String) =
        datasource.getChatMetadata(id).map { it.toChatMetadata() }

    /**
     * Only the birthdate field of the fetched record is kept.
     */
    override suspend fun getBirthdate(productId: String) =
        datasource.getBirthdate(productId).map { it.birthdate }

    /**
     * The posted reply goes through toChatMessage, an import alias of buyback6's toBuybackMessage.
     */
    override suspend fun sendMessage(buybackId: String, message: String, attachmentsIds: ArrayList<String>) =
        datasource.postChatMessage(buybackId, message, attachmentsIds).map { it.toChatMessage() }

    override suspend fun updateBirthdate(productId: String, birthdate: Date) =
        datasource.putBirthdate(productId, birthdate)
}
