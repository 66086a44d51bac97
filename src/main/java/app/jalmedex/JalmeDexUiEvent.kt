package app.jalmedex

/**
 * A user action on the tips screen, such as [OnCardClickedUiEvent].
 */
interface JalmeDexUiEvent
