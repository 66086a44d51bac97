package uievents

/**
 * The UI event without data that LambdaDispatcher (kind 19) answers by starting the host's
 * ActionViewModel (onStart); OnCategorySelectedUiEvent is the other kind it handles.
 */
object UiEventOther : UiEvent
