/*
 * Pairs a buyback question with the option picked for it so the pair can travel inside a Parcel.
 */
package app.funnel.destinations

import android.os.Parcelable
import buyback2.BuybackQuestion
import buyback2.BuybackQuestionOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class NextParam(
    val question: BuybackQuestion,
    val value: BuybackQuestionOption,
) : Parcelable
