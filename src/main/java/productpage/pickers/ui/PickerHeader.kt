package productpage.pickers.ui

import app.product.content.PickerLink

/**
 * Header of a picker section: its title, an optional subtitle and an optional info link.
 */
data class PickerHeader(
    val id: String,
    val subtitle: String?,
    val title: String,
    val link: PickerLink?,
)
