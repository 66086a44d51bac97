/*
 * Each call looks up the dialog binding through the fragment's bindingDelegate with
 * bindingProperties[0], then either copies title and subtitle from the state into their text views
 * or fires the close button's trigger; both branches return Unit.
 */
package app.cart.velverix

import app.velverix.VelveRixUiState
import com.jalnerio.features.ecommerce.cart.ui.dialog.VelveRixDialogFragment
import ui.binding3.VelveRixDialogBinding

/**
 * One callback class serves two roles chosen by kind: 0 renders an VelveRixUiState, any other
 * value closes the dialog.
 */
class VelveRixDialogCallback(
    private val fragment: VelveRixDialogFragment,
    private val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(p0: Any?): Any {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException when the argument is not a VelveRixUiState,
                // so kind 0 must only receive render updates.
                val state = p0 as VelveRixUiState
                val binding = fragment.bindingDelegate.getValue(
                    fragment,
                    VelveRixDialogFragment.bindingProperties[0]
                ) as VelveRixDialogBinding
                binding.title.text = state.title
                binding.subtitle.text = state.subtitle
                Unit
            }
            else -> {
                // Any argument other than Unit makes this cast throw.
                p0 as Unit
                val binding = fragment.bindingDelegate.getValue(
                    fragment,
                    VelveRixDialogFragment.bindingProperties[0]
                ) as VelveRixDialogBinding
                binding.closeButton.trigger()
                Unit
            }
        }
    }
}
