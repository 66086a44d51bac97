package app.ui.loader

import app.continuation2.MarketRepository

/**
 * Responsible for resolving domain-specific URLs
 */
class DomainUrlResolver(private val repository: MarketRepository) {
    /**
     * Prefixes [url] with the base url of the current market.
     * If [url] starts with "http" it gets returned unchanged
     */
    suspend fun resolveUrl(url: String): String {
        // Any url starting with "http", including "https", counts as absolute and gets no base
        // url.
        return if (url.startsWith("http")) {
            url
        } else {
            val market = repository.getCurrentMarket()
            // Exactly one slash is inserted: with base "b", "faq" and "/faq" both give "b/faq".
            market.baseUrl + (url.takeIf { it.startsWith("/") } ?: "/$url")
        }
    }
}
