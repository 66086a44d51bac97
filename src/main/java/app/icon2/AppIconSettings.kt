/*
 * Persists two app icon names through BasePreferences via PreferenceDelegate, each under its own
 * key with the same default, implementing AppIconLocalDataSource.
 */
package app.icon2

import android.content.Context
import delegates.PreferenceDelegate
import preferences.BasePreferences

internal class AppIconSettings(
    context: Context,
) : BasePreferences(context = context), AppIconLocalDataSource {

    override var currentAppIconName: String? by PreferenceDelegate<String?>(this, "customized.app.icon.old", "PIKACHU")

    override var currentNewIconName: String by PreferenceDelegate(this, "customized.app.icon.new", "PIKACHU")
}
