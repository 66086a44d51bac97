package product.warranty.ui

import app.warranty.model.WarrantyItem

/**
 * The loaded warranty: its title above the list of included services, one row per item.
 */
data class WarrantySection(
    val title: String,
    val items: List<WarrantyItem>,
)
