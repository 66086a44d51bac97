package app.buyback.params

import android.os.Parcelable
import app.identity3.IdentityDocuments2
import kotlinx.parcelize.Parcelize

/**
 * Defaults let IdentityDocumentsParams() mean no documents yet, with fetching on.
 */
@Parcelize
data class IdentityDocumentsParams(
	val identityDocuments: IdentityDocuments2? = null,
	val shouldFetchInfo: Boolean = true,
	val screenEventProperties: List<Parcelable>? = null,
) : Parcelable {
	/**
	 * Same format as WalletParams, so both print under the label "Param".
	 */
	override fun toString(): String =
		"Param(identityDocuments=$identityDocuments, shouldFetchInfo=$shouldFetchInfo, screenEventProperties=$screenEventProperties)"
}
