/*
 * Holds mutable state for one list while rich text is rendered.
 */
package app.home.modules

data class RichTextListState(
    var isListOpen: Boolean = false,
    var itemPositions: MutableList<Int> = mutableListOf(),
    var isOrdered: Boolean = false,
    var nestingLevel: Int = 0
)
