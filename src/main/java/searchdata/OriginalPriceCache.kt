package searchdata

import java.util.concurrent.ConcurrentHashMap

/**
 * The price range a query had before the user's filters narrowed it, kept in memory.
 */
class OriginalPriceCache {
    private val ranges = ConcurrentHashMap<String, IntRange>()

    fun put(query: String, range: IntRange) {
        ranges[query] = range
    }

    /** Throws NoSuchElementException when nothing is cached for the query. */
    fun get(query: String): IntRange =
        ranges[query] ?: throw NoSuchElementException("No price range cached for query")
}
