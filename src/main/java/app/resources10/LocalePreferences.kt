/*
 * Persists the chosen locale's language tag under a single preference key, with null as the
 * delegate's default; LocaleManager reads and writes it.
 */
package app.resources10

import android.app.Application
import delegates.PreferenceDelegate
import preferences.BasePreferences

class LocalePreferences(
    context: Application,
) : BasePreferences(context = context) {

    var languageTag by PreferenceDelegate(this, PreferenceKeys.LOCALE, null)

    private object PreferenceKeys {

        const val LOCALE = "localization.locale"
    }
}
