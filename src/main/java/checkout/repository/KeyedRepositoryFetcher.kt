package checkout.repository

import app.buyback6.ConsentRepository
import app.messaging.BuybackChatMetadata

/**
 * Fetches the result for a string key from the [ConsentRepository].
 */
public class KeyedRepositoryFetcher(public val repository: ConsentRepository) : BaseViewModel2 {
	/**
	 * Returns the repository's result unchanged; a failure stays inside the Result and is not
	 * thrown here.
	 */
	@JvmName("fetchByKey")
	public suspend fun fetchByKey(key: String): Result<BuybackChatMetadata> {
		return repository.getChatMetadata(key)
	}
}
