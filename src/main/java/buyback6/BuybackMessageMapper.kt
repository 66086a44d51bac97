package buyback6

import app.messaging.BuybackMessage
import app.messaging.BuybackMessageAuthor
import app.messaging.SenderType
import com.jalnerio.data.apis.buyback.model.response.chat.ApiBuybackMessage

/** A chat message of the API as the chat list shows it; the attachments become their links. */
internal fun ApiBuybackMessage.toBuybackMessage(): BuybackMessage = BuybackMessage(
    content = content,
    date = date,
    attachments = ArrayList<Any?>(attachments.map { it.mapToDomain() }),
    author = BuybackMessageAuthor(SenderType.valueOf(author.role.name), author.name),
)
