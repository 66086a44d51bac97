/*
 * Stores a wallet's bank details locally for the logged-in user. saveUserProfile reads the current
 * user and returns without writing when no user is stored. Otherwise it copies the wallet fields
 * into a local row tagged with that user's id.
 */
package app.user

import androidx.room.withTransaction
import app.orderroute.UserWalletLocal
import app.search.room.SearchDao
import app.search.room.LoggedInUserDao
import wallet.UserWallet
import walletlocal.UserLocalSource

class UserProfileSaver(
        private val dao: SearchDao,
        private val userDao: LoggedInUserDao
) : UserLocalSource {

    override suspend fun saveUserProfile(userWallet: UserWallet) {
        val user = userDao.getUser() ?: return

        val userId = user.id.toString()

        val local = UserWalletLocal(
                null,
                iban = userWallet.iban,
                bic = userWallet.bic,
                accountNumber = userWallet.accountNumber,
                routingNumber = userWallet.routingNumber,
                sortCode = userWallet.sortCode,
                userId = userId
        )

        // withTransaction runs replaceAll as a single Room transaction, so the replacement commits
        // as one unit.
        dao.database.withTransaction { dao.replaceAll(local) }
    }
}
