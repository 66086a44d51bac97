/*
 * Stores the database passphrase as a nullable string preference under DB_PASSPHRASE, null until
 * first set.
 */
package app.database

import android.content.Context
import delegates.PreferenceDelegate
import preferences.BasePreferences

class PassphrasePreferences(context: Context) : BasePreferences(context = context) {

    var dbPassphrase: String? by PreferenceDelegate(this, "DB_PASSPHRASE", null)
}
