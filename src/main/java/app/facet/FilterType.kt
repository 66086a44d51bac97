package app.facet

/**
 * Kind of a search filter, which decides the screen it is edited in: a list of values, a single
 * choice, or a range (such as a price range).
 */
enum class FilterType {
    LIST,
    SINGLE_CHOICE,
    RANGE,
}
