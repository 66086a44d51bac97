package privacy.settings

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.gdpr.ThirdPartyConsent

/**
 * The privacy settings model as Koin serves it (PrivacySettingsModel): the resources its texts
 * are read from.
 */
interface PrivacySettingsContract {
    val resources: Resources

    // The mapper member PrivacySettingsScreen calls: the rows from the consents, published on the
    // screen's page state, the footer calling onFooterClick.
    fun map(consents: List<ThirdPartyConsent>, showSaveButton: Boolean, liveData: MutableLiveData<PrivacySettingsPageUI>, onFooterClick: () -> Unit)
}
