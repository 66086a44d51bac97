package entries

/**
 * A list item as SummaryDiffCallback kind 5 (PagerCardAdapter) compares it; only the values
 * it reads. No file shown implements it.
 *
 * Guess: the types; the callback only compares the values with ==.
 */
interface EntryItem {
    val id: Any?
}
