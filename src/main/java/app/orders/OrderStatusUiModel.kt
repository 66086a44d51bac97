package app.orders

import app.badges.BadgeVariant

/**
 * The status of an order: its label, the badge tone (null shows no badge) and an optional
 * description.
 */
data class OrderStatusUiModel(
    val label: String,
    val badgeVariant: BadgeVariant?,
    val description: String?,
)
