package solbenia.ui.rationale

import navigation.intent.AuthIntentReader
import app.coroutines3.CardScheme
import com.jalnerio.solbenia.ui.PushNotifPermissionRationaleActivity
import org.koin.core.parameter.parametersOf

/**
 * Returns the argument chosen by type: 0 reads it from the activity intent, any other value
 * converts the card scheme.
 */
internal class RationaleArgumentProvider(activity: PushNotifPermissionRationaleActivity, type: Int) : () -> Any? {

    private val type = type
    private val activity = activity

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // This local value is never read; the result comes from the intent reader alone.
                val e = PushNotifPermissionRationaleActivity.DEFAULT_VALUE
                AuthIntentReader.read(activity, activity.intent).value
            }
            else -> {
                // The cast throws if lazyHolder holds something other than a CardScheme.
                val e = activity.lazyHolder.value as CardScheme
                parametersOf(e)
            }
        }
    }

}
