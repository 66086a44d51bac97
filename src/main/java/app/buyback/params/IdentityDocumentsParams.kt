/*
 * Parcelable argument holding nullable identity documents, a fetch flag and a nullable list of
 * event properties.
 */
package app.buyback.params

import android.os.Parcelable
import app.identity3.IdentityDocuments
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so IdentityDocumentsParams() holds null documents,
 * shouldFetchInfo true and null properties.
 */
@Parcelize
data class IdentityDocumentsParams(
	val identityDocuments: IdentityDocuments? = null,
	val shouldFetchInfo: Boolean = true,
	val screenEventProperties: List<Parcelable>? = null,
) : Parcelable {
	override fun toString(): String =
		"Param(identityDocuments=$identityDocuments, shouldFetchInfo=$shouldFetchInfo, screenEventProperties=$screenEventProperties)"
}
