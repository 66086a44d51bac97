/*
 * List row prompting a rating for one message; identity and kind checks delegate to the uikit
 * helpers.
 */
package app.viewmodel3

import uikit.isSameEntry
import uikit.isSameEntryKind

data class Action(
    val messageId: Long,
    val title: String,
    val onClick: CallbackAction
) : Matchable {
    override fun matches(other: Matchable): Boolean = isSameEntry(other)
    override fun accepts(other: Matchable): Boolean = isSameEntryKind(other)
}
