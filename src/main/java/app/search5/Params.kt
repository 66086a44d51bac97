/*
 * Parcelable search arguments. Every field defaults to null, so Params() is valid.
 */
package app.search5

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Params(
    val searchLandingId: String? = null,
    val landingTitle: String? = null,
    val searchTerm: String? = null
) : Parcelable
