package onboarding

import app.start.StartUiModel
import bindings.StartingFragmentBinding
import com.jalnerio.design.system.widget.action.RevolveButtonView
import listeners.ClickHandler

/**
 * Kind 0 of the R8 lambda group StartingCallbacks (moved out of it, body unchanged): binds a
 * StartUiModel into a StartingFragmentBinding. No file constructs StartingCallbacks with it (the
 * starting fragment binds its state with its own observer). Kept out of the build.
 */
class LostStartingCallbacks(private val kind: Int, private val target: Any) : Function1<Any, Any?> {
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
      else -> throw IllegalArgumentException("Unknown kind $kind")
    }
  }
}
