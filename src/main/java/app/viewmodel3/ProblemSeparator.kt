/*
 * Row showing one customer issue label; checks delegate to the uikit helpers.
 */
package app.viewmodel3

import uikit.isSameEntry
import uikit.isSameEntryKind

data class ProblemSeparator(val label: String) : Matchable {
    override fun matches(other: Matchable): Boolean = isSameEntry(other)
    override fun accepts(other: Matchable): Boolean = isSameEntryKind(other)
}
