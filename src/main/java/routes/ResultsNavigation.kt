package routes

/**
 * Where the diagnosis results screen leads.
 */
sealed class ResultsNavigation {
    /** Opens the help page at [url]. */
    data class Link(val url: String) : ResultsNavigation()
}
