package diagnostic.onboarding.orders

import com.jalnerio.features.diagnostic.onboarding.orders.OrderNotFoundDialogFragment
import diagnostic.onboarding.DiagnosticOnboardingNavigation

/**
 * Dialog callback whose behaviour is picked by action; only 0 is special-cased.
 */
class OrderNotFoundDialogAction(
    private val fragment: OrderNotFoundDialogFragment,
    private val action: Int
) : ((Unit) -> Unit) {
    override fun invoke(input: Unit) {
        // Action 0 goes back to the order selection and closes the dialog, any other goes on without an order
        when (action) {
            0 -> {
                (fragment.requireActivity() as DiagnosticOnboardingNavigation).openOrderSelection()
                // State-loss-tolerant dismiss so closing still works after the activity saved its
                // state.
                fragment.dismissAllowingStateLoss()
            }

            else -> (fragment.requireActivity() as DiagnosticOnboardingNavigation).openNextScreen()
        }
    }
}
