package checkout.repository

import app.buyback6.ConsentRepository
import app.messaging.BuybackMessage

/**
 * Sends a key, a status and an items list to the [ConsentRepository] and returns its result.
 */
public class ItemsRepositoryFetcher(public val repository: ConsentRepository) : AddressFormContract {
	/**
	 * Passes the key, status and list straight to sendMessage in that order; the list is not
	 * copied or checked.
	 */
	@JvmName("fetchByKeyAndItems")
	suspend fun fetchByKeyAndItems(key: String, status: String, arrayList: ArrayList<String>): Result<BuybackMessage> {
		return repository.sendMessage(key, status, arrayList)
	}
}
