/*
 * Holds one consent category row: the category, its title and description, whether its switch is
 * on and can be changed, and the callback run on toggle.
 */
package privacy.settings

import consent.ConsentCategory

data class CategoryItem(
    val category: ConsentCategory,
    override val label: String,
    val description: String,
    val checked: Boolean,
    val enabled: Boolean,
    val onToggled: (Boolean) -> Unit,
) : SettingsItem(
    label = label
) {
    /**
     * Prints under the name Category; the callback shows only as its own string.
     */
    override fun toString(): String =
        "Category(category=$category, label=$label, description=$description, checked=$checked, enabled=$enabled, onToggled=$onToggled)"
}
