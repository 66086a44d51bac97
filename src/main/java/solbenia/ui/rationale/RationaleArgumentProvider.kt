package solbenia.ui.rationale

import app.auth.AuthIntentReader
import app.coroutines3.ParcelableState
import com.jalnerio.solbenia.ui.PushNotifPermissionRationaleActivity
import org.koin.core.parameter.parametersOf

/**
 * Returns the argument chosen by type: 0 reads it from the activity intent, any other value
 * hands it to the view model as its parameter.
 */
internal class RationaleArgumentProvider(activity: PushNotifPermissionRationaleActivity, type: Int) : () -> Any? {

    private val type = type
    private val activity = activity

    override fun invoke(): Any? {
        return when (type) {
            0 -> AuthIntentReader.read(activity, activity.intent).args
            else -> {
                // The cast throws if lazyHolder holds something other than a ParcelableState.
                val e = activity.lazyHolder.value as ParcelableState
                parametersOf(e)
            }
        }
    }

}
