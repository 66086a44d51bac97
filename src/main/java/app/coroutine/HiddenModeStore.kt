package app.coroutine

import android.content.Context
import app.concurrency.KoinAccess
import app.preferences.BasePreferences
import app.preferences.delegate.BooleanPreference

internal class HiddenModeStore(
    context: Context,
    private val dispatchers: KoinAccess
) : BasePreferences(context = context), HiddenModeSettings {
    /**
     * Stored under "hidden_mode.enabled"; reads false until it has been written.
     */
    override var isHiddenModeEnabled: Boolean by BooleanPreference(
        preferences = this,
        key = "hidden_mode.enabled",
        defaultValue = false
    )
}
