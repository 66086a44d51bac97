package app.shop.search

import app.analytics8.SortCriterion

/**
 * Holds one search request, with the sort criterion null when no sort is chosen.
 */
internal class SearchQuery(
    val term: String,
    val filters: Set<Any>,
    val sort: SortCriterion?
)
