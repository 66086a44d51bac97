/*
 * Groups a confirmation screen's image resource, texts, two button states and next-step carousel
 * items into one immutable value.
 */
package app.ui.state2

import app.revolve.button.RevolveButtonState
import collections.CarouselItems

data class ConfirmationUiState(
    val imageRes: Int,
    val title: String,
    val subTitle: String,
    val printButtonUiState: RevolveButtonState,
    val confirmationButtonUiState: RevolveButtonState,
    val nextStepTitle: String,
    val nextSteps: CarouselItems
)
