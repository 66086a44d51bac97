package app.authlog

/**
 * Attributes of an authentication log: the method, the screen, the elapsed milliseconds and the
 * attempt number.
 */
data class AuthenticationLogAttributes(
    val method: String,
    val screen: String,
    val durationMs: Long,
    val attempt: Int,
)
