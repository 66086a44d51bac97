package app.checkout5

/**
 * A titled step shown with an icon resource.
 */
internal data class SwapStep(
    val title: String,
    val iconRes: Int,
)
