package belmerex

import android.view.Gravity

/**
 * descriptionGravity defaults to Gravity.CENTER, and the CTA is hidden while ctaTitle is null.
 */
data class MainCardUI(
    val title: String,
    val description: String,
    val descriptionGravity: Int = Gravity.CENTER,
    val ctaTitle: String? = null,
    val ctaEnabled: Boolean = true,
    val loaderVisible: Boolean = false,
    val onClick: (() -> Unit)? = null
)
