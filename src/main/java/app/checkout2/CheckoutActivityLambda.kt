package app.checkout2

import app.auth.AuthIntentReader
import com.jalnerio.ecommerce.checkout.ui.CheckoutActivity
import org.koin.core.parameter.parametersOf

/**
 * Any mode other than 0 takes the navigator branch, so the mode value needs no range check.
 */
class CheckoutActivityLambda(val activity: CheckoutActivity, val mode: Int) : () -> Any? {

    // Mode 0 reads from the activity's intent, any other mode goes through the navigator.
    override fun invoke(): Any? = when (mode) {
        0 -> {
            val intent = activity.intent
            // The intent is read from the activity itself, so this fails if invoked before the
            // activity has an intent.
            AuthIntentReader.read(activity, intent).args
        }
        else -> parametersOf(CheckoutActivityLambda(activity, 0).invoke())
    }
}
