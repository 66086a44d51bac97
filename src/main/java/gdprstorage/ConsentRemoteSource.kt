package gdprstorage

import android.content.Context
import delegates.PreferenceDelegate
import preferences.BasePreferences

/**
 * GDPR consent preferences (built by Koin from the Android context, KoinDefinitionDispatcher case 26):
 * [expiry] is the cutoff date, in epoch milliseconds, after which the consent is asked again; 0 while none
 * is stored.
 */
class ConsentRemoteSource(context: Context) : BasePreferences(context = context) {
    var expiry: Long by PreferenceDelegate(this, "gdpr.expiry", 0L)
}
