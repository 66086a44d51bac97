/*
 * Wraps stepper state as the ship item funnel's progress state.
 */
package shipitem.funnel

import app.stepper.StepperState as StepperUiState

internal data class ShipItemFunnelProgressUiState(
    val stepperUiState: StepperUiState
)
