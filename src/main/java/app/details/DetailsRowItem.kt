package app.details

/**
 * A details row as DiffCallback kind 26 compares it; only the values it reads. No file shown
 * implements it.
 *
 * Guess: the types; the callback only compares the values with ==.
 */
interface DetailsRowItem {
    val id: Any?
    val label: Any?
    val isHighlighted: Boolean
    val value: Any?
}
