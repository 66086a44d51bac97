/*
 * Keeps a user preferences file with a flag for whether the same address is used for billing; the
 * flag is read and written through a preference delegate under its key and is true when never set.
 */
package app.feature.flow

import android.content.Context
import app.concurrency.DefaultKoinComponent
import app.concurrency.KoinAccess
import delegates.PreferenceDelegate as PreferenceProperty
import preferences.BasePreferences

class BillingPreferences(context: Context) : BasePreferences(BILLING_PREFS_FILE_NAME, true, context) {
    private val dispatchers: KoinAccess = DefaultKoinComponent()

    var useSameAddressForBilling: Boolean by PreferenceProperty(this, KEY_USE_SAME_ADDRESS_FOR_BILLING, default = true)

    companion object {
        private const val BILLING_PREFS_FILE_NAME = "com.jalnerio.preferences.user"
        private const val KEY_USE_SAME_ADDRESS_FOR_BILLING = "useSameAddressForBilling"
    }

}
