/*
 * Parcelable funnel input holding the swap flag and the collected answers.
 */
package app.ui.base

import android.os.Parcelable
import buyback2.Answers
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrineLioParams(val isSwap: Boolean, val answers: Answers) : Parcelable {
}
