package privacy.settings

import android.content.res.Resources

/**
 * The privacy settings model as Koin serves it (PrivacySettingsModel): the resources its texts
 * are read from.
 */
interface PrivacySettingsContract {
    val resources: Resources
}
