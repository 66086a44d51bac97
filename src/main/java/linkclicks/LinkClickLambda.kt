package linkclicks

import com.jalnerio.features.buyback.mysales.shipitem.steps.data.ui.ShipItemStepDataFragment

/**
 * Link click handlers (an R8-merged group; [kind] picks the screen). Only kind 1 survives: a link
 * of the ship-item data step, which hands the help-centre address held by the string resource
 * [value] to the step's view model (it opens it as a web page).
 */
class LinkClickLambda(
    @JvmField val owner: Any,
    @JvmField val value: Int,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> {
                val fragment = owner as ShipItemStepDataFragment
                fragment.viewModel.showMessage(fragment.getString(value))
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
