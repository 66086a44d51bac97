/*
 * Fetches identity status through ReassuranceRepositoryImpl.fetchItems and returns null on
 * failure; any other repository type makes the cast throw.
 */
package app.identity4

import app.coroutine.flow.ReassuranceRepository
import app.coroutine.flow.ReassuranceRepositoryImpl

class IdentityStatusFetcher(
	private val identityRepository: ReassuranceRepository
) : IdentityStatusSource {
	override suspend fun fetchStatus(forceFetch: Boolean) =
		(identityRepository as ReassuranceRepositoryImpl)
			.fetchItems(forceFetch).getOrNull()
}
