package diagnostic.ui

/**
 * One-off event that a stepped diagnostic screen sends, held by [StepViewModel.events].
 */
interface StepUiEvent
