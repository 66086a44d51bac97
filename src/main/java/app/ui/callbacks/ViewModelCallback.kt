/*
 * Wraps one of two CheckoutResultViewModel actions as a no-argument function, chosen by clause.
 */
package app.ui.callbacks

import app.checkout.receipt.CheckoutResultViewModel
import app.checkout.receipt.sendUserEmail
import app.common.ViewModelExceptionHandler
import app.navigation5.CheckoutDestination
import app.serialization.navigateWith

/**
 * Actions of a [CheckoutResultViewModel], selected by [clause].
 */
class ViewModelCallback(private val base: CheckoutResultViewModel, private val clause: Int) : () -> Unit {
    override fun invoke() {
        when (clause) {
            // Clause 0 navigates to CheckoutDestination with an exception handler built from the
            // same view model, and every other clause sends the user email.
            0 -> navigateWith(base.navigationEvents, CheckoutDestination, ViewModelExceptionHandler(base))

            else -> base.sendUserEmail()
        }
    }
}
