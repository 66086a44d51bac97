package app.alert

import androidx.annotation.DrawableRes

/**
 * Only supportedIcon and headline have no default; variant defaults to NEUTRAL and bodyLinks to no
 * links (each link text maps to its tag).
 */
data class InfoBlockState(
    val variant: AlertSeverity = AlertSeverity.NEUTRAL,
    @DrawableRes val supportedIcon: Int,
    val headline: String,
    val caption: String? = null,
    val bodyText: String? = null,
    val bodyLinks: Map<String, String> = emptyMap(),
    val onCloseAction: (() -> Unit)? = null,
    val tinyButton: Button? = null,
    val switch: Any? = null
)
