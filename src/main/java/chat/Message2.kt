/*
 * Represents one chat message as a list item, with sender name, role, time, text and nullable
 * attachments.
 */
package chat

import file.FileUiState

data class Message2(
    val userName: String,
    val userRole: ChatRole,
    val time: String,
    val messageContent: String,
    val attachments: List<FileUiState>?
) : ChatUiItem() {
    override fun areContentsTheSame(newItem: ChatUiItem): Boolean {
        // Uses the data-class equals, so any differing field, attachments included, marks the
        // contents as changed; other item types never match.
        return newItem is Message2 && equals(newItem)
    }

    // Printed under the item's short name.
    override fun toString(): String =
        "Message(userName=$userName, userRole=$userRole, time=$time, messageContent=$messageContent, " +
            "attachments=$attachments)"
}
