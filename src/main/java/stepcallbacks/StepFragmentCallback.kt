package stepcallbacks

import base.ShipItemStepDataUiState
import com.jalnerio.features.buyback.mysales.shipitem.steps.data.ui.ShipItemStepDataFragment
import widgets.renderModel

/**
 * Callbacks of the ship-item step fragments (an R8-merged group; [kind] picks which one).
 * Kind 0: the data step's ui state observer. Kind 7: the shipping step's permission results.
 */
class StepFragmentCallback(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val state = value as? ShipItemStepDataUiState ?: return Unit
                with((owner as ShipItemStepDataFragment).binding) {
                    // Programmatic changes do not call the checkbox listeners, so no loop back to
                    // the view model.
                    dataDeletedCheckbox.isChecked = state.isDataDeletedChecked
                    photoTakenCheckbox.isChecked = state.isPhotoTakenChecked
                    nextButton.renderModel(state.button, true)
                }
            }
            // Guess: the shipping step's view model of this version asks for no permission (it is
            // no PermissionRequester), so the results are not read.
            7 -> Unit
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return Unit
    }
}
