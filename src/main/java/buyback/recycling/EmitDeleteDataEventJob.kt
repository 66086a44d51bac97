/*
 * Emits DeleteDataEvent on the delete-data view model's event flow.
 */
package buyback.recycling

import buyback.recycling.navigation.DeleteDataEvent

internal suspend fun RecyclingDeleteDataViewModel.emitDeleteDataEvent() {
    eventFlow.emit(DeleteDataEvent)
}
