package options

/**
 * A list item as SummaryDiffCallback kind 13 (app.ui.list.BaseViewModel) compares it; only the
 * values it reads. No file shown implements it.
 *
 * Guess: the types; the callback only compares the values with ==.
 */
interface OptionItem {
    val type: Any?
    val title: Any?
    val description: Any?
}
