package app.ui.state

/**
 * A results card: a title and a description, plus an optional call-to-action button (ctaTitle)
 * whose click runs onClick.
 */
data class MainCardUi(
    val title: String,
    val description: String,
    val ctaTitle: String? = null,
    val onClick: (() -> Unit)? = null,
)
