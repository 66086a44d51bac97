package app.review9

/**
 * Represents a successful state for the Review Collection screen.
 *
 * @param stepProgress The progress of the current review step.
 * @param currentStep The current step of the Review collection screen.
 * @param buttonState The state of the button used for navigation.
 */
public data class SuccessState(
    val stepProgress: Float,
    val currentStep: StepState,
    val buttonState: ReviewCollectionButtonState
) : SupportScreenBase() {

    /**
     * Prints as Success, not SuccessState, so logs use the shorter name.
     */
    override fun toString(): String {
        return "Success(stepProgress=$stepProgress, currentStep=$currentStep, buttonState=$buttonState)"
    }

}
