package privacy.settings

import android.content.res.Resources

class PrivacySettingsModel(
    override val resources: Resources
) : PrivacySettingsContract {

    /**
     * Starts empty, and the toggle handler replaces the whole list on each use.
     */
    var settings = arrayListOf<SettingsItem>()
}
