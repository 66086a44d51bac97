/*
 * Runs as the all switch's callback. It rebuilds the model's settings list with each changeable
 * row set to the new value, then publishes that list. The save button flag is fixed when the
 * handler is built, so every state it publishes repeats that flag.
 */
package privacy.settings

import androidx.lifecycle.MutableLiveData
import consent.ConsentCategory
import app.rum.okhttp.toConsentCategory as getGdprConsentCategory

class PrivacySettingsToggleHandler(
    private val settingsModel: PrivacySettingsModel,
    private val liveData: MutableLiveData<PrivacySettingsPageUI>,
    private val saveButtonVisible: Boolean
) : (Boolean) -> Unit {

    // Applies the new value to every item except the mandatory ones.
    override fun invoke(valueToSet: Boolean) {
        // Rows are immutable data classes, so changed rows are copies. Storing the new list back
        // lets the model's own toggles start from it.
        settingsModel.settings = settingsModel.settings.map {
            when (it) {
                is SdkItem -> {
                    // Mandatory vendor rows keep their value. For example, turning all off leaves
                    // them checked.
                    if (it.thirdPartyGdpr.getGdprConsentCategory() != ConsentCategory.MANDATORY) {
                        it.copy(checked = valueToSet)
                    } else {
                        it
                    }
                }

                is CategoryItem -> {
                    if (it.category != ConsentCategory.MANDATORY) {
                        it.copy(checked = valueToSet)
                    } else {
                        it
                    }
                }

                is CheckboxItem -> {
                    it.copy(checked = valueToSet)
                }

                is LegalTextItem -> {
                    it
                }
            }
        }.toCollection(ArrayList())

        // The page state holds the same list object as the model's settings.
        liveData.setValue(
            PrivacySettingsPageUI(
                saveButtonVisible,
                settingsModel.settings
            )
        )
    }
}
