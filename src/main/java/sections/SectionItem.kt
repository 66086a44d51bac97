package sections

/**
 * A list item as SummaryDiffCallback kind 16 (app.cache5.ResourceCache) compares it; only the
 * values it reads. No file shown implements it.
 *
 * Guess: the types; the callback only compares the values with ==.
 */
interface SectionItem {
    val title: Any?
    val id: Any?
    val content: Any?
}
