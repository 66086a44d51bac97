package productpage.pickers.ui

import app.catalog.model.PickerItem

/**
 * One picker of the product page: header, optional new battery toggle, the accessories that come
 * with the product, and the options.
 */
data class PickerSection(
    val header: PickerHeader,
    val batteryOption: NewBatteryOption?,
    val includedAccessories: List<IncludedAccessory>?,
    val items: List<PickerItem>,
)
