/*
 * Clears the cached home account by setting its account to null, then resets the condensed-account
 * flag to false.
 */
package home.account

import datasource.HomeAccountLocalDataSource
import datasource.HomeAccountLocalDataSourceImpl

class HomeAccountRepository(
    val homeAccountLocallDataSource: HomeAccountLocalDataSource
) : HomeAccountClearer {

    override suspend fun clearHomeAccount() {
        // Throws ClassCastException if the repository was given any other
        // HomeAccountLocalDataSource implementation.
        val localDataSource = homeAccountLocallDataSource as HomeAccountLocalDataSourceImpl
        localDataSource.update { homeAccountCache ->
            homeAccountCache.copy(
                account = null
            )
        }
        localDataSource.isCondensedAccount.value = false
    }
}
