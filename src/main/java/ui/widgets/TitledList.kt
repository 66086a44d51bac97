/*
 * Value holder for a title and a list of items, with equality and hashing over both.
 */
package ui.widgets

class TitledList(
    val title: String,
    val listItems: List<*>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitledList) return false
        if (title != other.title) return false
        // For standard lists this compares elements in order, so equal contents count as equal
        // even in different list instances.
        if (listItems != other.listItems) return false
        return true
    }

    override fun hashCode(): Int {
        return title.hashCode() * 31 + listItems.hashCode()
    }

    override fun toString(): String {
        return "UiState(title=$title, listItems=$listItems)"
    }
}
