package viewmodel2

/**
 * Asks the screen to close the dialog.
 */
class Close : BaseEvent
