/*
 * Backs the hidden-mode flag with a boolean preference under "hidden_mode.enabled", which reads as
 * false until a value has been set.
 */
package app.coroutine

import android.content.Context
import app.concurrency.KoinAccess
import delegates.PreferenceDelegate as BooleanPreference
import preferences.BasePreferences

internal class HiddenModeStore(
    context: Context,
    private val dispatchers: KoinAccess
) : BasePreferences(context = context), HiddenModeToggle {
    override var isHiddenModeEnabled: Boolean by BooleanPreference(
        store = this,
        key = "hidden_mode.enabled",
        default = false
    )
}
