package diagnostic.onboarding

import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingActivity
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment

// mode 0 restarts the flow on the order picker, any other mode sets the activity title
class OnboardingStepHandler(private val activity: DiagnosticOnboardingActivity, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val fragmentManager = activity.supportFragmentManager
                // Pop every back stack entry before showing the order picker
                while (fragmentManager.popBackStackImmediate()) {
                }
                // Runs only once the pop loop has emptied the back stack, so the order picker
                // becomes the only screen and back does not return to an earlier step.
                activity.showFragment(OrderPickFragment())
            }
            else -> activity.title = data as CharSequence?
        }
    }
}
