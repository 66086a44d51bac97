/*
 * Emits OnCategorySelectedUiEvent built from dataId and the receiver's journey.
 */
package buyback.recycling

import ui.events.OnCategorySelectedUiEvent

internal suspend fun ZenneLiaViewModel.emitShipItemRequest(dataId : String) {
    eventFlow.emit(OnCategorySelectedUiEvent(dataId, journey))
}
