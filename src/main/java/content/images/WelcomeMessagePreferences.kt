/*
 * Holds the welcome-message flag as a Boolean stored under a single preference key, defaulting to
 * false. LazyInvoker case 0 sets this flag to true.
 */
package content.images

import android.content.Context
import delegates.PreferenceDelegate as BooleanPreference
import preferences.BasePreferences

class WelcomeMessagePreferences(context: Context) : BasePreferences(context = context), AddressFieldMapper {

    /**
     * Whether the welcome message has already been displayed.
     */
    var isCustomMessageDisplayed: Boolean by BooleanPreference(this, IS_WELCOME_MESSAGE_DISPLAYED_PREFS, false)

    companion object {
        private const val IS_WELCOME_MESSAGE_DISPLAYED_PREFS = "is_welcome_message_displayed"
    }
}
