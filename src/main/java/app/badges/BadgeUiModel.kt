/*
 * Everything Badge needs to draw one label: its text, variant, size and style.
 */
package app.badges

data class BadgeUiModel(
    val label: String,
    val variant: BadgeVariant,
    val size: BadgeSize,
    val style: BadgeStyle,
)
