package privacy

import androidx.lifecycle.LiveData
import privacy.settings.BaseScreenViewModel
import privacy.settings.PrivacySettingsPageUI

/**
 * The privacy settings screen's view model as the screen resolves it (app/di/viewmodel
 * LostViewModelLambda kind 16; app/di/modules2 ModuleRegistrar registers the same body, kind 26,
 * under the name privacy.ShippingUiState). Written from its one body, PrivacySettingsScreen: its
 * page state; the save is the base's initContent.
 */
abstract class PrivacySettingsViewModel : BaseScreenViewModel() {
    abstract fun getSections(): LiveData<PrivacySettingsPageUI>
}
