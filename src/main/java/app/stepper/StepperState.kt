/*
 * Immutable snapshot of the stepper's step, step count, optional title and indicator visibility.
 */
package app.stepper

data class StepperState(
    val step: Int,
    val stepCount: Int,
    val stepTitle: String?,
    val progressIndicatorVisible: Boolean,
)
