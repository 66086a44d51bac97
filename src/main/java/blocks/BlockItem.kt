package blocks

/**
 * A list item as SummaryDiffCallback's last branch (kind 21, AdapterFactories) compares it; only
 * the values it reads. No file shown implements it.
 *
 * Guess: the type; the callback only compares the value with ==.
 */
interface BlockItem {
    val id: Any?
}
