/*
 * Parcelable model carrying a SwapOrigin, which has no default, unlike Regular's origin.
 */
package app.model6

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Swap(
    val origin: SwapOrigin
) : ParcelableModel(), Parcelable
