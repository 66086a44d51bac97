/*
 * Parcelable result; the view model emits it with hasBeganFunnel set to true when the button is
 * tapped.
 */
package zaltenia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZalteNiaInfoResult(val hasBeganFunnel: Boolean) : Parcelable
