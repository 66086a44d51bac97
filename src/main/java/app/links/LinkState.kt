package app.links

/**
 * A text link: its kind (size/style number), label, click action and whether it is enabled.
 */
data class LinkState(
    val kind: Int,
    val label: String,
    val onClick: () -> Unit,
    val enabled: Boolean,
)
