/*
 * Parcelable model carrying a RegularOrigin, which defaults to NOT_SPECIFIED when omitted.
 */
package app.model6

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Regular(
    val origin: RegularOrigin = RegularOrigin.NOT_SPECIFIED
) : ParcelableModel(), Parcelable
