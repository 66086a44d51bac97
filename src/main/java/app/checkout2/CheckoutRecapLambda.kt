package app.checkout2

import app.auth.AuthIntentReader
import com.jalnerio.ecommerce.checkout.ui.CheckoutRecapFragment
import org.koin.core.parameter.parametersOf

/**
 * Any mode other than 0 takes the navigator branch; only 0 touches the hosting activity.
 */
class CheckoutRecapLambda(val fragment: CheckoutRecapFragment, val mode: Int) : () -> Any? {

    // Mode 0 reads from the hosting activity's intent, any other mode goes through the navigator.
    override fun invoke(): Any? = when (mode) {
        0 -> {
            // requireActivity throws if the fragment is not attached, so mode 0 must only run
            // while attached.
            val intent = fragment.requireActivity().intent
            AuthIntentReader.read(fragment, intent).args
        }
        else -> parametersOf(CheckoutRecapLambda(fragment, 0).invoke())
    }
}
