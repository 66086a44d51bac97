/*
 * Holds one published screen state: save button visibility and the ordered rows.
 */
package privacy.settings

data class PrivacySettingsPageUI(
    val isSaveButtonVisible: Boolean,
    val settings: ArrayList<SettingsItem>
)
