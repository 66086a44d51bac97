package app.util.ext

import delegates.PreferenceDelegate
import preferences.BasePreferences

/** An Int value of [store] under [key]; reads 0 while nothing is stored. */
fun IntPreference(store: BasePreferences, key: String): PreferenceDelegate<Int> =
    PreferenceDelegate(store, key, 0)
