package onboarding

import app.start.StartUiModel
import bindings.StartingFragmentBinding
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.diagnostic.onboarding.starting.ui.StartingFragment
import diagnostic.onboarding.DiagnosticOnboardingNavigation
import listeners.ClickHandler

/**
 * Dispatches on kind: 0 binds a StartUiModel into a StartingFragmentBinding, any other value
 * treats target as StartingFragment and advances navigation. A mismatched kind and target fails
 * with ClassCastException.
 */
class StartingCallbacks(private val kind: Int, private val target: Any) : Function1<Any, Any?> {
  override fun invoke(value: Any): Any? {
    when (kind) {
      0 -> {
        val uiModel = value as StartUiModel
        val binding = target as StartingFragmentBinding
        binding.titleText.setText(uiModel.title)
        binding.descriptionText.setText(uiModel.description)
        val button: RevolveButtonView = binding.startButton
        with(button) {
          setText(uiModel.buttonTitle)
          setOnClickListener(ClickHandler(7, uiModel))
        }
        return Unit
      }
      else -> {
        value as Unit
        val fragment = target as StartingFragment
        (fragment.requireActivity() as DiagnosticOnboardingNavigation).openNextScreen()
        return Unit
      }
    }
  }
}
