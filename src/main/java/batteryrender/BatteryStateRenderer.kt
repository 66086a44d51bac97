package batteryrender

import app.capture.ComposeHelpers
import app.screens.base.BatteryUiState
import com.jalnerio.features.ecommerce.product.battery.BatteryActivity
import productbinding.NewBatteryBinding

/**
 * Observer body picked by [kind]; kind 2 renders a BatteryUiState into [target]'s binding: the
 * header title, and in each question paragraph its placeholder text made a link that runs the
 * state's click action. Kind 2 is the only one any file builds; other kinds throw.
 */
class BatteryStateRenderer(private val kind: Int, private val target: Any) : (Any) -> Unit {
    override fun invoke(state: Any) {
        when (kind) {
            2 -> {
                val binding = (target as BatteryActivity).viewBinding.value as NewBatteryBinding
                with(state as BatteryUiState) {
                    binding.newBatteryHeaderTitle.text = headerTxt
                    val questions = binding.newBatteryQuestionContainer
                    // Guess: no link colour is passed, so the links take the theme's link colour.
                    ComposeHelpers.setLinkedText(
                        questions.newBatteryQuestion1Paragraph3,
                        question1Paragraph3Txt,
                        question1Paragraph3PlaceHolderTxt,
                        null,
                        question1Paragraph3LinkClicked,
                    )
                    ComposeHelpers.setLinkedText(
                        questions.newBatteryQuestion3Paragraph2,
                        question3Paragraph2Txt,
                        question3Paragraph2PlaceHolderTxt,
                        null,
                        question3Paragraph2LinkClicked,
                    )
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
