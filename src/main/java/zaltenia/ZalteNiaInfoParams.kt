/*
 * Parcelable input; when hasOffer is true the view model disables its button.
 */
package zaltenia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZalteNiaInfoParams(val hasOffer: Boolean) : Parcelable
