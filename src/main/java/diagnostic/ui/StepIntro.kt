package diagnostic.ui

/**
 * The intro a stepped diagnostic screen shows before its answers: title, paragraph, the confirm
 * button's label and whether a back button is shown. Published through [StepViewModel.events].
 */
data class StepIntro(
    val title: String?,
    val paragraph: String?,
    val submitButtonTxt: String?,
    val backButton: Boolean,
) : StepUiEvent

/**
 * Publishes the step's intro (as the second decompile of this screen does with its
 * title/message/button/backButton "before test" info).
 */
fun StepViewModel.publishState(title: String?, paragraph: String?, submitButtonTxt: String?, backButton: Boolean) {
    events.value = StepIntro(title, paragraph, submitButtonTxt, backButton)
}
