package app.home5

/**
 * A failure the home screen shows in place of its content, such as [NetworkError].
 */
internal sealed class ErrorState
