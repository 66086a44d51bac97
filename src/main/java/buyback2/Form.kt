/*
 * Holds a buyback question list with an optional step, parcelable so it can be passed in Android
 * bundles.
 */
package buyback2

import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Form(
    val questions: List<BuybackQuestion>,
    val step: BuybackQuestionStep?
) : DomainModel, Parcelable {

    override fun toString(): String = "BuybackQuestionsForm(questions=$questions, step=$step)"
}
