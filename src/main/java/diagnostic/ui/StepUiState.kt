package diagnostic.ui

/**
 * State that a stepped diagnostic screen shows, held by [StepViewModel.state].
 */
interface StepUiState
