package buyback2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import model.UiModel

/**
 * A single step of the buyback questions.
 */
@Parcelize
data class BuybackQuestionStep(
    val active: Boolean,
    val completed: Boolean,
    val key: BuybackQuestionStepKey,
    val title: String,
    val detectedDevice: String?,
    val infoBlock: BuybackQuestionInfoBlock?,
) : Parcelable, UiModel
