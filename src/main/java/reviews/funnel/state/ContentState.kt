package reviews.funnel.state

import app.stepper.StepperState

/**
 * A null stepper state is allowed, as used by the default load.
 */
data class ContentState(val stepperState: StepperState?) : FunnelState() {

    // Printed under the short name "Content".
    override fun toString(): String = "Content(stepperState=$stepperState)"
}
