package shipitem.funnel

import app.stepper.StepperUiState

/**
 * Holds only the stepper state shown while the shipping funnel progresses.
 */
internal data class ShipItemFunnelProgressUiState(
    val stepperUiState: StepperUiState
)
