package uistate

/**
 * The state the diagnosis host renders for its current step; [onClose] runs when the user asks to
 * close the flow, before the close dialog is shown (null: nothing to run). The host's action bar
 * shows [title] and is shown only while [flag] is true (DiagnosisActivityCallback).
 * Guess: a step that gives no title clears it, and the bar is shown unless a step hides it.
 */
class UiState(val onClose: (() -> Unit)? = null, val title: CharSequence? = null, val flag: Boolean = true)
