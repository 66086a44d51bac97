package domain

/**
 * The sortings of a search index.
 */
enum class IndexSort {
    BEST_SALE,
    PRICE_ASC,
    PRICE_DESC,
}
