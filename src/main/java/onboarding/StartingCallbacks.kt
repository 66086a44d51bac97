package onboarding

import com.jalnerio.features.diagnostic.onboarding.starting.ui.StartingFragment
import diagnostic.onboarding.DiagnosticOnboardingNavigation

/**
 * Dispatches on kind: 0 binds a StartUiModel into a StartingFragmentBinding, any other value
 * treats target as StartingFragment and advances navigation. A mismatched kind and target fails
 * with ClassCastException. Kind 0, which no file constructs, lives in this package's kept-out lost
 * part file (outside the build).
 */
class StartingCallbacks(private val kind: Int, private val target: Any) : Function1<Any, Any?> {
  override fun invoke(value: Any): Any? {
    when (kind) {
      else -> {
        value as Unit
        val fragment = target as StartingFragment
        (fragment.requireActivity() as DiagnosticOnboardingNavigation).openNextScreen()
        return Unit
      }
    }
  }
}
