package cache2

import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory cache of recommendation lists, keyed by recommendation id.
 */
class RecommendationCache {
    private val entries = ConcurrentHashMap<String, Any>()

    fun put(recommendationId: String, recommendations: Any) {
        entries[recommendationId] = recommendations
    }

    fun get(recommendationId: String): Any? = entries[recommendationId]
}
