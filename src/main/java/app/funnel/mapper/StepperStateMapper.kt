package app.funnel.mapper

import app.stepper.StepperState

/**
 * Maps the questions funnel's progress (the current step and the progression range the funnel
 * gives each question) to the stepper the funnel's nav bar shows.
 */
class StepperStateMapper(private val stepCount: Int) {

    // Guess: as the ship item funnel maps its progression, the range's first value is the current
    // step and its last the step count; with no range (the offer pages) the stepper stands on its
    // last step, with no progress indicator.
    fun map(currentStepUid: String?, stepRange: IntRange?): StepperState =
        if (stepRange != null) {
            StepperState(stepRange.first, stepRange.last, currentStepUid, true)
        } else {
            StepperState(stepCount, stepCount, currentStepUid, false)
        }
}
