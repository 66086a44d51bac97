package privacy.settings

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.gdpr.ThirdPartyConsent
import com.jalnerio.R
import consent.ConsentCategory
import consent.ConsentStatus
import consent.Vendor
import app.rum.okhttp.toConsentCategory as getGdprConsentCategory

class PrivacySettingsModel(
    override val resources: Resources
) : PrivacySettingsContract {

    /**
     * Starts empty, and the toggle handler replaces the whole list on each use.
     */
    var settings = arrayListOf<SettingsItem>()

    // Guess: the mapper's body is lost (LostServiceDefinitions kind 26 hands this model to the screen,
    // which calls map with the consents, the save button flag, its page state and its footer tap).
    // Written in the plainest form the item classes show: the all toggle (its onToggled is
    // PrivacySettingsToggleHandler), one category row per category that has vendors, each followed
    // by its vendors' rows, checked from the stored status, and the footer (LegalTextItem's onClick
    // is the footer tap).
    override fun map(
        consents: List<ThirdPartyConsent>,
        showSaveButton: Boolean,
        liveData: MutableLiveData<PrivacySettingsPageUI>,
        onFooterClick: () -> Unit,
    ) {
        val items = arrayListOf<SettingsItem>()
        // Guess: the all toggle is checked when every vendor is opted in.
        items += CheckboxItem(
            resources.getString(R.string.gdpr_settings_all_toggle),
            consents.all { it.gdprStatus == ConsentStatus.OPT_IN },
            PrivacySettingsToggleHandler(this, liveData, showSaveButton),
        )
        for (category in ConsentCategory.values()) {
            val vendors = consents.filter { it.thirdPartyGdpr.getGdprConsentCategory() == category }
            if (vendors.isEmpty()) continue
            val mandatory = category == ConsentCategory.MANDATORY
            // Guess: mandatory rows are shown on and can't be changed.
            items += CategoryItem(
                category,
                resources.getString(sectionTitle(category)),
                resources.getString(sectionDescription(category)),
                mandatory || vendors.all { it.gdprStatus == ConsentStatus.OPT_IN },
                !mandatory,
                { checked -> toggleCategory(category, checked, liveData, showSaveButton) },
            )
            for (consent in vendors) {
                val vendor = consent.thirdPartyGdpr
                items += SdkItem(
                    vendor,
                    sdkLabel(vendor),
                    mandatory || consent.gdprStatus == ConsentStatus.OPT_IN,
                    !mandatory,
                    { checked -> toggleSdk(vendor, checked, liveData, showSaveButton) },
                )
            }
        }
        items += LegalTextItem(
            resources.getString(R.string.gdpr_settings_footer),
            resources.getString(R.string.gdpr_settings_footer_cta),
            onFooterClick,
        )
        settings = items
        liveData.setValue(PrivacySettingsPageUI(showSaveButton, settings))
    }

    // Guess: a vendor's switch changes only its own row; the list is rebuilt and published as the
    // toggle handler does.
    private fun toggleSdk(vendor: Vendor, checked: Boolean, liveData: MutableLiveData<PrivacySettingsPageUI>, showSaveButton: Boolean) {
        settings = settings.map {
            if (it is SdkItem && it.thirdPartyGdpr == vendor) it.copy(checked = checked) else it
        }.toCollection(ArrayList())
        liveData.setValue(PrivacySettingsPageUI(showSaveButton, settings))
    }

    // Guess: a category's switch changes the category row and its vendors' rows.
    private fun toggleCategory(category: ConsentCategory, checked: Boolean, liveData: MutableLiveData<PrivacySettingsPageUI>, showSaveButton: Boolean) {
        settings = settings.map {
            when {
                it is CategoryItem && it.category == category -> it.copy(checked = checked)
                it is SdkItem && it.thirdPartyGdpr.getGdprConsentCategory() == category -> it.copy(checked = checked)
                else -> it
            }
        }.toCollection(ArrayList())
        liveData.setValue(PrivacySettingsPageUI(showSaveButton, settings))
    }

    // The section strings by the category's meaning. PERF_AND_DEBUG takes the monitoring section;
    // MANDATORY the functional one (no string names "mandatory").
    private fun sectionTitle(category: ConsentCategory): Int = when (category) {
        ConsentCategory.MANDATORY -> R.string.gdpr_settings_functional_section_title
        ConsentCategory.PERF_AND_DEBUG -> R.string.gdpr_settings_monitoring_section_title
        ConsentCategory.PERSONALIZATION -> R.string.gdpr_settings_personalization_section_title
        ConsentCategory.ADVERTISING -> R.string.gdpr_settings_advertising_section_title
        ConsentCategory.ANALYTICS -> R.string.gdpr_settings_analytics_section_title
    }

    private fun sectionDescription(category: ConsentCategory): Int = when (category) {
        ConsentCategory.MANDATORY -> R.string.gdpr_settings_functional_section_description
        ConsentCategory.PERF_AND_DEBUG -> R.string.gdpr_settings_monitoring_section_description
        ConsentCategory.PERSONALIZATION -> R.string.gdpr_settings_personalization_section_description
        ConsentCategory.ADVERTISING -> R.string.gdpr_settings_advertising_section_description
        ConsentCategory.ANALYTICS -> R.string.gdpr_settings_analytics_section_description
    }

    // The <vendor>_sdk string whose name matches the vendor; APPS_FLYER_ADS and BRAZE_AUDIENCE_SHARE
    // match none (gdpr_settings_braze and gdpr_settings_batch_sdk/datadog_rum_sdk name no vendor
    // here), so they show the vendor's own name.
    private fun sdkLabel(vendor: Vendor): String = when (vendor) {
        Vendor.EARLY_BIRDS -> resources.getString(R.string.gdpr_settings_early_birds_sdk)
        Vendor.CRASHLYTICS -> resources.getString(R.string.gdpr_settings_firebase_crashlytics_sdk)
        Vendor.DATADOG -> resources.getString(R.string.gdpr_settings_datadog_sdk)
        Vendor.GARSATIA -> resources.getString(R.string.gdpr_settings_garsatia_sdk)
        Vendor.TALRERIA -> resources.getString(R.string.gdpr_settings_talreria_sdk)
        Vendor.FIREBASE_ADS_PERSONALIZATION -> resources.getString(R.string.gdpr_settings_firebase_ad_sdk)
        Vendor.FIREBASE_ANALYTICS -> resources.getString(R.string.gdpr_settings_firebase_sdk)
        Vendor.AMPLITUDE -> resources.getString(R.string.gdpr_settings_amplitude_sdk)
        Vendor.APPS_FLYER -> resources.getString(R.string.gdpr_settings_appsflyer_sdk)
        Vendor.ALGOLIA_ANALYTICS -> resources.getString(R.string.gdpr_settings_algolia_sdk)
        Vendor.BRAZE -> resources.getString(R.string.gdpr_settings_braze_sdk)
        Vendor.APPS_FLYER_ADS, Vendor.BRAZE_AUDIENCE_SHARE -> vendor.rawValue
    }
}
