/*
 * Holds a checkable battery option for a picker: enabled and checked flags, title and link text, a
 * separate disableToggle flag, and callbacks for link clicks and check changes.
 */
package app.product.content

data class PickerBatteryUI(
    val isEnabled: Boolean,
    val isChecked: Boolean,
    val titleText: String,
    val linkText: String,
    val onLinkClicked: () -> Unit,
    val onCheckChange: (Boolean) -> Unit,
    val disableToggle: Boolean
)
