package rx

/**
 * Gives the link of the current market's recycling page.
 */
interface RecyclingLinkSource {
    suspend fun fetchRecyclingLink(): String
}
