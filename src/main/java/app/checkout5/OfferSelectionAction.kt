/*
 * Reports a tap on an insurance edit control, then starts a view model task that receives the item
 * id, model name and offer list.
 */
package app.checkout5

import androidx.lifecycle.viewModelScope
import app.animation.shape.ComponentHelpers
import app.cart.event.EditInsuranceTapEvent
import app.cart.sync.FetchAndReportTask
import app.coroutines.CoroutineLauncher
import insurance.Insurance

internal class OfferSelectionAction(
    private val viewModel: CartViewModel,
    private val itemId: Long,
    private val modelName: String,
    private val insurance: Insurance,
    private val insuranceOffers: List<Insurance>
): () -> Unit {

    override fun invoke() {
        // Only the chosen insurance's id is used, and only for the event; the task gets the full
        // offer list instead.
        ComponentHelpers.sendScreenEvent(viewModel, EditInsuranceTapEvent(insurance.id))
        CoroutineLauncher.launch(viewModel.viewModelScope) {
            viewModel.FetchAndReportTask(itemId, modelName, insuranceOffers)
        }
    }
}
