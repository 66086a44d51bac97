/*
 * A chat list item holding only a date; contents match when the dates are equal.
 */
package chat

data class MessageDate(val date: String) : ChatUiItem() {
    override fun areContentsTheSame(newItem: ChatUiItem): Boolean {
        return newItem is MessageDate && equals(newItem)
    }
}
