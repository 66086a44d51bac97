/*
 * Emits ShipItemConfirmEvent on ZenneLiaViewModel's event flow.
 */
package buyback.recycling

import buyback.recycling.navigation.ShipItemConfirmEvent

internal suspend fun ZenneLiaViewModel.emitShipItemConfirm() {
    eventFlow.emit(ShipItemConfirmEvent)
}
