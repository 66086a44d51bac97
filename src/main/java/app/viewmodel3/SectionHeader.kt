/*
 * Date header row wrapping a MessageDate label; identity and kind checks use uikit helpers.
 */
package app.viewmodel3

import chat.MessageDate
import uikit.isSameEntry
import uikit.isSameEntryKind

data class SectionHeader(val value: MessageDate) : Matchable {
    override fun matches(other: Matchable): Boolean = isSameEntry(other)
    override fun accepts(other: Matchable): Boolean = isSameEntryKind(other)
}
