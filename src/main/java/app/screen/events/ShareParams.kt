/*
 * Parcelable title shown on the chooser of a share route.
 */
package app.screen.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareParams(
    val title: String,
) : Parcelable {

    override fun toString(): String = "Params(title=$title)"
}
