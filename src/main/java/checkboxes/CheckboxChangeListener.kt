package checkboxes

import com.jalnerio.features.buyback.mysales.shipitem.steps.data.ui.ShipItemStepDataFragment
import com.jalnerio.features.buyback.ship.item.databinding.FragmentShipItemStepDataBinding

/**
 * Checkbox change listeners (an R8-merged group; [kind] picks the screen). Only kind 29 survives:
 * the ship-item data step, where one listener serves both checkboxes of [target] (the step's
 * binding) and hands both flags to the step's view model.
 */
class CheckboxChangeListener(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        when (kind) {
            29 -> {
                val binding = target as FragmentShipItemStepDataBinding
                // Both boxes are read again, so the flags stay in step whichever one changed.
                (owner as ShipItemStepDataFragment).viewModel.updateFlags(
                    binding.dataDeletedCheckbox.isChecked,
                    binding.photoTakenCheckbox.isChecked,
                )
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
