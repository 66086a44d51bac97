/*
 * Binds the cracks test fragment's views on demand, with one instance per kind. Invoked with a
 * value, it either fills the title, description, Lottie animation and both buttons from a
 * CracksUiState, or restarts the animation. It returns Unit whenever it completes.
 */
package app.brilatra.cracks

import app.cracks.ui.CracksUiState
import buttons.ButtonBindings
import com.jalnerio.features.health.management.diagnosis.tests.cracks.CracksTestFragment

internal class CracksTestLambda(
    private val fragment: CracksTestFragment,
    private val kind: Int
) : (Any?) -> Any? {

    // Kind 0 renders the conditions state; any other kind restarts the animation
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Throws ClassCastException when kind 0 receives anything but a CracksUiState,
                // null included.
                val result = value as CracksUiState
                with(fragment.binding) {
                    title.text = result.title
                    description.text = result.description
                    imageLottie.setAnimation(R.raw.pic_cracks)
                    ButtonBindings.bindState(primaryBtn, result.primaryButton)
                    ButtonBindings.bindState(secondaryBtn, result.secondaryButton)
                }
            }
            else -> {
                fragment.binding.imageLottie.playAnimation()
            }
        }
        return Unit
    }
}
