package walletlocal

import wallet.UserWallet

/**
 * Local store of the logged-in user's profile data; keeps the user's wallet (bank details).
 * app.user.UserProfileSaver does this job.
 */
interface UserLocalSource {
    suspend fun saveUserProfile(userWallet: UserWallet)
}
