/*
 * Wraps one accepted flag in a Parcelable so it can travel in an Android Bundle.
 */
package app.buyback.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AcceptanceResult(val isAccepted: Boolean) : Parcelable {
    override fun toString(): String = "Result(isAccepted=$isAccepted)"
}
