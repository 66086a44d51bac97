package landing

/**
 * Kind of search landing page a search result opens: a search page or a product page.
 */
enum class SearchLanding {
    SEARCH_LANDING,
    PRODUCT_LANDING,
}
