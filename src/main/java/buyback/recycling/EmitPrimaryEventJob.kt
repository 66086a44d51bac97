/*
 * Emits PrimaryEvent on the confirmation view model's event flow.
 */
package buyback.recycling

import buyback.recycling.navigation.PrimaryEvent

internal suspend fun RecyclingConfirmationViewModel.emitPrimaryEvent() {
    eventFlow.emit(PrimaryEvent)
}
