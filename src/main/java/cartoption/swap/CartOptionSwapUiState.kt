/*
 * Holds the swap option's display data: a title, plus the modal's title, image, description lines
 * and two buttons.
 */
package cartoption.swap

import androidx.annotation.DrawableRes
import app.revolve.button.RevolveButtonState
import kotlinx.collections.immutable.ImmutableList

data class CartOptionSwapUiState(
    val title: String,
    val modalTitle: String,
    @DrawableRes val modalImageRes: Int,
    val modalDescription: ImmutableList<String>,
    val positiveBtn: RevolveButtonState,
    val negativeBtn: RevolveButtonState
)
