package app.selection

/**
 * A selectable list item as DiffCallback kind 9 compares it; only the values it reads. No file
 * shown implements it.
 *
 * Guess: the types; the callback only compares the values with ==.
 */
interface SelectableItem {
    val id: Any?
    val isEnabled: Boolean
    val isSelected: Boolean
}
