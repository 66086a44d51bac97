package privacy.settings

/**
 * A row of the privacy settings page (all-toggle, category, SDK or legal text); each row has a label.
 */
sealed class SettingsItem(open val label: String)
