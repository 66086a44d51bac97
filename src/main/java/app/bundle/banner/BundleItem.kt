/*
 * Describes one bundle row: its display strings plus the tap action it runs.
 */
package app.bundle.banner

data class BundleItem(
    val imageUrl: String,
    val title: String,
    val subtitles: String?,
    val condition: String,
    val price: String,
    val onClick: () -> Unit,
) : BundleListItem
