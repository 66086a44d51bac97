package app.search.results

/**
 * The separator row the first page of search results puts under its header.
 */
object SearchSeparatorItem : SearchListItem() {
    override fun toString(): String = "Separator"
}
