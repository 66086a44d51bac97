package app.diagnostic.brightness

import android.view.View
import com.jalnerio.features.diagnostic.databinding.FragmentTestBrightnessBinding
import com.jalnerio.features.diagnostic.tests.testsuites.brightness.BrightnessTestFragment
import diagnostic.ui.DeclarableUi

/**
 * The brightness screen's callbacks; kind picks the branch and the type it is handed: 0 the
 * progress width scale (Float), 1 a step's screen (DeclarableUi), 2 the view to bind, 3 the
 * permission results.
 */
class BrightnessTestCallback(
    @JvmField val fragment: BrightnessTestFragment,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Guess: the bar grows from its start edge as the test moves through its phases.
            0 -> fragment.binding.progressBar.scaleX = value as Float
            1 -> (value as DeclarableUi).let { ui ->
                // Guess: a step's screen is drawn on the root views, as the declarative tests do.
                with(fragment.rootBinding) {
                    titleView.text = ui.title
                    positiveButton.text = ui.positiveBtnTitle
                    positiveButton.visibility = ui.positiveBtnVisibility
                    negativeButton.text = ui.negativeBtnTitle
                    negativeButton.visibility = ui.negativeBtnVisibility
                }
            }
            // Bound on the content layout the base inflated into the test container, not on the
            // fragment's root (the view handed here).
            2 -> return FragmentTestBrightnessBinding.bind(fragment.rootBinding.testContainer.getChildAt(0))
            else -> {
                // Guess: once every asked permission is granted the test goes on, as the
                // permission step's proceed does.
                if ((value as Map<String, Boolean>).values.all { it }) {
                    with(fragment.viewModel) {
                        diagnosticTest.grant()
                        advanceState()
                    }
                }
            }
        }
        return Unit
    }
}
