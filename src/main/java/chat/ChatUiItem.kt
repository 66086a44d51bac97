package chat

/**
 * An item of a chat list: a message (Message2) or a date separator (MessageDate).
 */
sealed class ChatUiItem {
    /** Whether [newItem] shows the same content as this item. */
    abstract fun areContentsTheSame(newItem: ChatUiItem): Boolean
}
