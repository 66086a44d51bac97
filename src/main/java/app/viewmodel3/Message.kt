/*
 * Chat message row keyed by message id; identity and kind checks use the shared uikit helpers.
 */
package app.viewmodel3

import chat.Message2
import uikit.isSameEntry
import uikit.isSameEntryKind

data class Message(
    val id: Long,
    val value: Message2
) : Matchable {
    override fun matches(other: Matchable): Boolean = isSameEntry(other)
    override fun accepts(other: Matchable): Boolean = isSameEntryKind(other)
}
