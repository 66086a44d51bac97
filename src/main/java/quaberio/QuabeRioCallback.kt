/*
 * Routes one callback to the behaviour chosen by actionIndex. Indexes 0-4 pass the received text
 * to a matching input or submit handler on the fragment's view model. Any other index renders a
 * QuabeRioState onto the fragment's views.
 */
package quaberio

import bankingstate.QuabeRioState
import buttons.bindRevolveButton
import com.jalnerio.features.buyback.banking.ui.edit.BuybackQuabeRioFragment

class QuabeRioCallback(
    val controller: BuybackQuabeRioFragment,
    val actionIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (actionIndex) {
            0 -> {
                // Indexes 0-4 cast p1 to CharSequence, so passing non-text input to them throws
                // ClassCastException.
                controller.viewModel.onBankNameInput(p1 as CharSequence)
            }

            1 -> {
                controller.viewModel.onIbanInput(p1 as CharSequence)
            }

            2 -> {
                controller.viewModel.onAccountHolderInput(p1 as CharSequence)
            }

            3 -> {
                controller.viewModel.onInput(p1 as CharSequence)
            }

            4 -> {
                controller.viewModel.onSubmit(p1 as CharSequence)
            }

            else -> {
                // Every index above 4 lands here; the state's first two components feed the
                // identity layout and the save button.
                val (identityState, buttonState) = p1 as QuabeRioState
                controller.binding.identityLayout.uiState = identityState
                controller.binding.buybackBankingInformationSaveButton.bindRevolveButton(buttonState, true)
            }
        }
    }
}
