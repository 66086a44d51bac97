package app.messaging

import java.util.Date

/**
 * One chat message; shares BaseViewModel2 with date rows in one list.
 */
data class BuybackMessage(
    val content: String,
    val date: Date,
    val attachments: ArrayList<Any?>,
    val author: BuybackMessageAuthor
) : BaseViewModel2
