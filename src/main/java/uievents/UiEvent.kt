package uievents

/**
 * Event a screen sends up to its host; the host matches on the concrete kind (see LambdaDispatcher).
 */
interface UiEvent
