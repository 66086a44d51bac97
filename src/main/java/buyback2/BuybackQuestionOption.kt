package buyback2

import android.os.Parcelable
import buyback4.ThemedImage
import kotlinx.parcelize.Parcelize
import model.UiModel

/**
 * @param label Text shown to the user for this option.
 * @param value Value attached to this option.
 * @param isSelected Whether this option is selected.
 */
@Parcelize
data class BuybackQuestionOption(
    val label: String,
    val value: OptionValue,
    val description: String,
    val isSelected: Boolean,
    val icon: ThemedImage?,
    val image: String?,
) : UiModel, Parcelable
