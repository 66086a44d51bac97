/*
 * Holds what a success screen shows: title, description, a carousel of KYC items and the close
 * button state, with the screen title as its label.
 */
package app.binding3

import collections.CarouselItems
import app.revolve.button.RevolveButtonState

data class SuccessState(
    val screenTitle: String,
    val title: String,
    val description: String,
    val kycItems: CarouselItems,
    val closeButtonUiState: RevolveButtonState
) : LabelProvider {
    override val label: String
        get() = screenTitle

    /**
     * Prints "Success(" rather than the class name.
     */
    override fun toString(): String =
        "Success(screenTitle=$screenTitle, title=$title, description=$description, kycItems=$kycItems" +
            ", closeButtonUiState=$closeButtonUiState)"
}
