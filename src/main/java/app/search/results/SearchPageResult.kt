package app.search.results

/**
 * The page result of a paged search, under the name the search paging sources use.
 */
typealias SearchPageResult = app.contract4.PageResult
