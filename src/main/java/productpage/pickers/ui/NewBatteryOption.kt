package productpage.pickers.ui

/**
 * The "new battery" toggle of a picker section.
 *
 * @param isAvailable false shows the option disabled, with an empty link label.
 * @param onLinkClicked opens the new battery information.
 * @param onToggled receives the new checked state.
 */
data class NewBatteryOption(
    val isAvailable: Boolean,
    val isSelected: Boolean,
    val label: String,
    val linkLabel: String,
    val onLinkClicked: () -> Unit,
    val onToggled: (Boolean) -> Unit,
    val isLoading: Boolean,
)
