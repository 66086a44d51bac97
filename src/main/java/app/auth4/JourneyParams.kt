/*
 * Parcelable holder for a journey's FlowOrigin; its toString labels the value Params, not
 * JourneyParams.
 */
package app.auth4

import android.os.Parcelable
import app.analytics8.FlowOrigin
import kotlinx.parcelize.Parcelize

@Parcelize
data class JourneyParams(
    val journey: FlowOrigin,
) : Parcelable {
    override fun toString(): String = "Params(journey=$journey)"
}
