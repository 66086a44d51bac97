package belmerex

/**
 * descriptionGravity defaults to 17, and the CTA is hidden while ctaTitle is null.
 */
data class MainCardUI(
    val title: String,
    val description: String,
    val descriptionGravity: Int = 17,
    val ctaTitle: String? = null,
    val ctaEnabled: Boolean = true,
    val loaderVisible: Boolean = false,
    val onClick: (() -> Unit)? = null
)
