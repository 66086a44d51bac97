/*
 * One tappable action: its text, style, drawable resource icon and click handler.
 */
package fileinfo

data class CheckoutRecapItemActionUiState(
    val content: String,
    val style: CheckoutRecapActionStyle,
    @androidx.annotation.DrawableRes val icon: Int,
    val onClick: () -> Unit,
)
