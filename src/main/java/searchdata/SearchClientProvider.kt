package searchdata

import app.promo2.PromoBannerType
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID

/**
 * Gives the Algolia search client for a search config's API key (null = the default key). One
 * client is built per key and reused.
 */
class SearchClientProvider(
    private val applicationId: ApplicationID,
    private val apiKeys: Map<PromoBannerType?, APIKey>,
) {
    private val clients = mutableMapOf<PromoBannerType?, ClientSearch>()

    /** Throws NoSuchElementException when no API key is configured for [searchApiKey]. */
    @Synchronized
    fun getSearchClient(searchApiKey: PromoBannerType?): ClientSearch =
        clients.getOrPut(searchApiKey) { ClientSearch(applicationId, apiKeys.getValue(searchApiKey)) }
}
