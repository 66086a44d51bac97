/*
 * Stores whether the app icon "new" tag is enabled, with true as the default. It exposes that
 * value as a flow that emits the stored flag once each time it is collected, by way of
 * collectTagEnabled.
 */
package appicon4

import android.content.Context
import delegates.PreferenceDelegate as BooleanPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import preferences.BasePreferences

internal class HomeAccountLocalDataSourceImpl(
    context: Context,
) : BasePreferences(context = context), HomeAccountLocalDataSource {

    /**
     * Reads and writes go straight to the preference under the key below. True is returned until a
     * value has been stored.
     */
    override var isAppIconNewTagEnabled by BooleanPreference(this, KEY_IS_APP_ICON_NEW_TAG_ENABLED, true)

    override fun getAppIconNewTagEnabledState(): Flow<Boolean> =
        flow {
            collectTagEnabled(owner = this@HomeAccountLocalDataSourceImpl)
        }

    private val newTagEnabledState: MutableStateFlow<Boolean> = MutableStateFlow(value = true)

    companion object {
        private const val KEY_IS_APP_ICON_NEW_TAG_ENABLED = "is_app_icon_new_tag_enabled"
    }
}
