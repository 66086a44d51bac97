/*
 * Performs one navigation step for the order pick fragment when invoked, and the action code given
 * at construction picks the step. Codes 0 and 2 and any other value go through the host activity
 * cast to DiagnosticOnboardingNavigation, while code 1 shows the order-not-found dialog in the
 * fragment's child fragment manager.
 */
package diagnostic.onboarding.orders

import com.jalnerio.features.diagnostic.onboarding.orders.OrderNotFoundDialogFragment
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment
import com.jalnerio.features.diagnostic.onboarding.starting.ui.StartingFragment
import diagnostic.onboarding.DiagnosticOnboardingNavigation

/**
 * The host activity must implement DiagnosticOnboardingNavigation, or the cast throws
 * ClassCastException.
 */
class OrderPickFragmentAction(
    private val fragment: OrderPickFragment,
    private val action: Int
) : ((Unit) -> Unit) {
    override fun invoke(input: Unit) {
        when (action) {
            0 -> (fragment.requireActivity() as DiagnosticOnboardingNavigation).openOrderSelection()
            1 -> {
                OrderNotFoundDialogFragment().showNow(
                    fragment.childFragmentManager,
                    "ORDER_NOT_FOUND_DIALOG_TAG"
                )
            }

            2 -> {
                (fragment.requireActivity() as DiagnosticOnboardingNavigation).showFragment(StartingFragment())
            }

            else -> (fragment.requireActivity() as DiagnosticOnboardingNavigation).openNextScreen()
        }
    }
}
