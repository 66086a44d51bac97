package app.servicefee

/**
 * Texts of the cart service fee sheet: the explanation and the subtitle above it.
 */
data class ContentState(
    val content: String,
    val subTitle: String,
)
