package app.messaging

import java.util.Date

/**
 * One chat message; shares BuybackChatItem with date rows in one list.
 */
data class BuybackMessage(
    val content: String,
    val date: Date,
    val attachments: ArrayList<Any?>,
    val author: BuybackMessageAuthor
) : BuybackChatItem
