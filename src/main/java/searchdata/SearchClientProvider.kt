package searchdata

import app.promo2.PromoBannerType
import com.algolia.search.client.ClientSearch
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import io.ktor.client.engine.HttpClientEngine

/**
 * Gives the Algolia search client for a search config's API key (null = the default key). One
 * client is built per key and reused. [engine] is the HTTP engine the clients send through (null:
 * the client's own, found on the class path); the client itself always calls its hosts over HTTPS.
 */
class SearchClientProvider(
    private val applicationId: ApplicationID,
    private val apiKeys: Map<PromoBannerType?, APIKey>,
    private val engine: HttpClientEngine? = null,
) {
    private val clients = mutableMapOf<PromoBannerType?, ClientSearch>()

    /** Throws NoSuchElementException when no API key is configured for [searchApiKey]. */
    @Synchronized
    fun getSearchClient(searchApiKey: PromoBannerType?): ClientSearch =
        clients.getOrPut(searchApiKey) {
            ClientSearch(ConfigurationSearch(applicationId, apiKeys.getValue(searchApiKey), engine = engine))
        }
}
