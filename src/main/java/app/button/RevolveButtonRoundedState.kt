/*
 * Holds the inputs for one rounded icon button; only the drawable id and click callback are
 * required, the rest default.
 */
package app.button

import androidx.annotation.DrawableRes

data class RevolveButtonRoundedState(
    @DrawableRes val icon: Int,
    val enabled: Boolean = true,
    val type: ButtonVariant = ButtonVariant.PRIMARY,
    val variation: ButtonTone = ButtonTone.REGULAR,
    val size: ButtonSize = ButtonSize.MEDIUM,
    val loading: Boolean = false,
    val contentDescription: String? = null,
    val onClick: () -> Unit,
)
