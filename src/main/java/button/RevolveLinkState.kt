package button

/**
 * Config of [RevolveLink][button.RevolveLink] button.
 * @param text Text of the button, if null, no text is displayed.
 * @param size Size of the button.
 * @param isUnderlined Whether the button is underlined.
 * @param enabled Is button enable.
 * @param onClick Action held when button set as clickable.
 */
data class RevolveLinkState(
    val text: String? = null,
    val size: ButtonSize = ButtonSize.LARGE,
    val isUnderlined: Boolean = true,
    val enabled: Boolean = true,
    val onClick: () -> Unit
)
