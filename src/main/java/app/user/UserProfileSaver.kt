package app.user

import app.address.AddressOrigin
import app.dispatch4.LambdaDispatcher
import app.orderroute.UserWalletLocal
import app.search.room.SearchDao
import app.search.room.UserDao
import app.ui.SpacerComposables
import wallet.UserWallet

class UserProfileSaver(
        private val dao: SearchDao,
        private val userDao: UserDao
) : AddressOrigin {

    /**
     * Does nothing when no user is logged in; the wallet row is keyed by that user's localId as a
     * string.
     */
    override suspend fun saveUserProfile(userWallet: UserWallet) {
        val user = userDao.getLoggedInUser() ?: return

        val userId = user.localId.toString()

        // The first argument is null, so the stored row gets no id from here.
        val local = UserWalletLocal(
                null,
                iban = userWallet.iban,
                bic = userWallet.bic,
                accountNumber = userWallet.accountNumber,
                routingNumber = userWallet.routingNumber,
                sortCode = userWallet.sortCode,
                userId = userId
        )

        SpacerComposables.execute(dao.database, LambdaDispatcher(dao, 3, local))
    }
}
