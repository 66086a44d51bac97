/*
 * Holds one vendor row: the vendor, its label, whether its switch is on and can be changed, and
 * its toggle callback.
 */
package privacy.settings

import consent.Vendor

data class SdkItem(
    val thirdPartyGdpr: Vendor,
    override val label: String,
    val checked: Boolean,
    val enabled: Boolean,
    val onToggled: (Boolean) -> Unit,
) : SettingsItem(
    label = label
) {
    override fun toString(): String =
        "SDK(thirdPartyGdpr=$thirdPartyGdpr, label=$label, checked=$checked, enabled=$enabled, onToggled=$onToggled)"
}
