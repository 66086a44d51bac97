/*
 * Parcelable holder for a list of Parcelable entries; Parcelize generates the parceling.
 */
package si

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Result(
    val list: List<Parcelable>,
) : Parcelable
