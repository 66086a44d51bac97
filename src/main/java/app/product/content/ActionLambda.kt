/*
 * Turns one customization-screen action into a no-argument callback: the owner view model is held,
 * and kind picks the action when the callback is invoked. Every action ends by putting a
 * navigation destination on owner.navigationEvents, built from owner's loaded state, params or
 * product info. Kinds 0 to 2 run only while owner.isBusy() returns false. Any other kind opens the
 * battery screen with no busy check.
 */
package app.product.content

import androidx.lifecycle.viewModelScope
import app.checkout.extensions.isBusy
import app.checkout.state.LoadedState
import app.checkout.viewmodel.ProductCustomizationViewModel
import app.navigation.destinations.AccessoriesDelegate
import app.navigation.destinations.BatteryDelegate
import app.navigation.destinations.GradeDescriptionDestination
import app.navigation.destinations.ResolvedService
import app.recommendations.GradeDescriptionParameters as GradeDescriptionParams
import app.recommendations.ModelParams
import app.recommendations.ProductIdParams
import app.serialization.LiveDataUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Runs one of the customization screen's actions on [owner], picked by [kind]. */
class ActionLambda(val owner: ProductCustomizationViewModel, val kind: Int) : () -> Unit {

    override fun invoke() {
        // Kind 2 maps to accessories and every other value falls to the else branch, so kind 3 and
        // kind 7 both open the battery screen.
        when (kind) {
            0 -> if (!owner.isBusy()) {
                // The grade has to be read from the state flow, which suspends, so this branch
                // launches a coroutine on owner.launchContext instead of sending at once.
                owner.viewModelScope.launch(owner.launchContext) {
                    // Only a loaded state carries the grade to describe.
                    val state = owner.state.first() as? LoadedState ?: return@launch
                    // A state other than LoadedState returns from the launch above and sends
                    // nothing.
                    LiveDataUtils.send(owner.navigationEvents, GradeDescriptionDestination(GradeDescriptionParams(state.grade)))
                }
            }
            1 -> if (!owner.isBusy()) {
                LiveDataUtils.sendEvent(owner, owner.navigationEvents, ResolvedService)
            }
            2 -> if (!owner.isBusy()) {
                LiveDataUtils.sendEvent(owner, owner.navigationEvents, AccessoriesDelegate(ProductIdParams(owner.params.productId)))
            }
            else -> LiveDataUtils.sendEvent(owner, owner.navigationEvents, BatteryDelegate(ModelParams(owner.productInfo.product.modelId)))
        }
    }
}
