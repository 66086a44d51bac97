package productpage.pickers.banner

import androidx.annotation.DrawableRes

/**
 * A banner with an icon, a title, a text and an optional action.
 */
data class InfoBanner(
    val type: InfoBannerType,
    @DrawableRes val icon: Int?,
    val title: String,
    val text: String,
    val action: BannerAction? = null,
)
