/*
 * Parcelable argument with a nullable UserWallet, a fetch flag and nullable event properties, laid
 * out like IdentityDocumentsParams.
 */
package app.buyback.params

import android.os.Parcelable
import wallet.UserWallet
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so WalletParams() holds a null wallet, shouldFetchInfo true and
 * null properties.
 */
@Parcelize
data class WalletParams(
	val userWallet: UserWallet? = null,
	val shouldFetchInfo: Boolean = true,
	val screenEventProperties: List<Parcelable>? = null,
) : Parcelable {
	override fun toString(): String =
		"Param(userWallet=$userWallet, shouldFetchInfo=$shouldFetchInfo, screenEventProperties=$screenEventProperties)"
}
