/*
 * Parcelable holder for the disclaimer url passed with navigation requests.
 */
package ui.disclaimer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Params(
    val url: String,
) : Parcelable
