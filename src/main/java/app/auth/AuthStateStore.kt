/*
 * Persists one nullable string preference under the key "state", read and written through the
 * authState property.
 */
package app.auth

import android.content.Context
import delegates.PreferenceDelegate
import preferences.BasePreferences

class AuthStateStore(context: Context) : BasePreferences("com.jalnerio.app.authstate", true, context) {

    private val stateDelegate = PreferenceDelegate(this, "state", null)
    var authState by stateDelegate

}
