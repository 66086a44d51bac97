package uistate

/**
 * The state the diagnosis host renders for its current step; [onClose] runs when the user asks to
 * close the flow, before the close dialog is shown (null: nothing to run).
 */
class UiState(val onClose: (() -> Unit)? = null)
