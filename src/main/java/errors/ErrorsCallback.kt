package errors

/**
 * Receives an error raised by a long-running component (e.g. the camera controller) so the screen
 * can report it.
 */
typealias ErrorsCallback = (Throwable) -> Any?
