/*
 * Keeps the user's wallet in step between the remote API and local storage. An update converts
 * each field to its API form before sending it. A refresh maps any absent API field to an empty
 * string. In both cases the local copy is written only after the remote call succeeds, and the
 * remote Result is returned unchanged to the caller.
 */
package app.sync5

import apiutils.toApiValue
import com.jalnerio.data.apis.core.model.ApiWallet
import wallet.UserWallet
import walletlocal.UserLocalSource
import walletremote.WalletRemoteSource

class WalletRepositoryImpl(
    private val remoteDataSource: WalletRemoteSource,
    private val localDataSource: UserLocalSource
) : ConfigRepository {

    override suspend fun updateWallet(wallet: UserWallet): Result<Unit> {
        val walletRequest = ApiWallet(
            iban = toApiValue(wallet.iban),
            bic = toApiValue(wallet.bic),
            accountNumber = toApiValue(wallet.accountNumber),
            routingNumber = toApiValue(wallet.routingNumber),
            sortCode = toApiValue(wallet.sortCode)
        )
        
        // Process through remote first
        val result = remoteDataSource.createWallet(walletRequest)
        
        // Then save locally if successful
        if (result.isSuccess) {
            // A failed remote call leaves the locally saved profile as it was.
            localDataSource.saveUserProfile(wallet)
        }
        return result
    }

    override suspend fun refreshWallet(): Result<UserWallet> {
        val result = remoteDataSource.getWallet().map { apiWallet ->
            UserWallet(
                iban = apiWallet.iban.orEmpty(),
                bic = apiWallet.bic.orEmpty(),
                accountNumber = apiWallet.accountNumber.orEmpty(),
                routingNumber = apiWallet.routingNumber.orEmpty(),
                sortCode = apiWallet.sortCode.orEmpty()
            )
        }
        // The mapped wallet, not the raw API object, is what gets saved locally.
        result.onSuccess { wallet ->
            localDataSource.saveUserProfile(wallet)
        }
        return result
    }
}
