/*
 * Holds the all-items switch row: its label, whether it is on, and its callback.
 */
package privacy.settings

data class CheckboxItem(
    override val label: String,
    val checked: Boolean,
    val onToggled: (Boolean) -> Unit,
) : SettingsItem(
    label = label
) {
    override fun toString(): String =
        "All(label=$label, checked=$checked, onToggled=$onToggled)"
}
