/*
 * Emits TertiaryEvent on the confirmation view model's event flow.
 */
package buyback.recycling

import buyback.recycling.navigation.TertiaryEvent

internal suspend fun RecyclingConfirmationViewModel.emitQuaternaryEvent() {
    eventFlow.emit(TertiaryEvent)
}
