/*
 * Row showing a message's three rating scores as floats with a click action; checks delegate to
 * uikit helpers.
 */
package app.viewmodel3

import uikit.isSameEntry
import uikit.isSameEntryKind

data class Result(
    val messageId: Long,
    val speedRate: Float,
    val kindnessRate: Float,
    val relevanceRate: Float,
    val onClick: CallbackAction
) : Matchable {
    override fun matches(other: Matchable): Boolean = isSameEntry(other)
    override fun accepts(other: Matchable): Boolean = isSameEntryKind(other)
}
