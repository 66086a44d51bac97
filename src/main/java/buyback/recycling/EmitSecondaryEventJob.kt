/*
 * Emits SecondaryEvent on the confirmation view model's event flow.
 */
package buyback.recycling

import buyback.recycling.navigation.SecondaryEvent

internal suspend fun RecyclingConfirmationViewModel.emitSecondaryEvent() {
    eventFlow.emit(SecondaryEvent)
}
