package app.messaging

/**
 * An item of the buyback chat list: a [BuybackMessage] or a [BuybackMessageDate] row.
 */
interface BuybackChatItem
