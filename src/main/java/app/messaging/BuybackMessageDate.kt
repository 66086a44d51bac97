/*
 * A date row that sits among messages in one BuybackChatItem list.
 */
package app.messaging

import java.util.Date

data class BuybackMessageDate(
    val date: Date
) : BuybackChatItem
