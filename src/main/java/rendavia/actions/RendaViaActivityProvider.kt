package rendavia.actions

import com.jalnerio.features.student.offer.ui.RendaViaActivity
import org.koin.core.parameter.parametersOf
import app.auth.AuthIntentReader

private class RendaViaActivityProvider(
    val activity: RendaViaActivity,
    val mode: Int,
) : () -> Any? {
    // Mode 0 reads the data carried by the intent, any other mode wraps the intent extras.
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                // The intent is read on each call, so a newer intent set on the activity changes
                // the result.
                val authIntentData = AuthIntentReader.read(activity, activity.intent)
                authIntentData.args
            }
            else -> parametersOf(activity.intent.extras)
        }
    }
}
