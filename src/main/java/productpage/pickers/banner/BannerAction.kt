package productpage.pickers.banner

/**
 * A labelled action shown in a banner, such as "read more".
 */
data class BannerAction(
    val label: String,
    val onClick: () -> Unit,
)
