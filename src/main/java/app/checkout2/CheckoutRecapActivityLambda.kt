package app.checkout2

import com.jalnerio.ecommerce.checkout.ui.CheckoutRecapFragment
import kotlin.jvm.internal.Lambda

/**
 * Declared with arity 0, matching the no-argument invoke.
 */
class CheckoutRecapActivityLambda(val fragment: CheckoutRecapFragment, val mode: Int) : Lambda<Any>(0), () -> Any {

    // Mode 0 yields the hosting activity, any other mode the fragment itself.
    override fun invoke(): Any = when (mode) {
        // Throws if the fragment is detached; the other mode never does.
        0 -> fragment.requireActivity()
        else -> fragment
    }
}
