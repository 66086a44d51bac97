/*
 * Parcelable argument pairing a category string with a nullable FlowOrigin analytics journey.
 */
package app.buyback.params

import android.os.Parcelable
import app.analytics8.FlowOrigin
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZenneLiaParams(
    val category: String,
    val analyticsJourney: FlowOrigin?,
) : Parcelable
