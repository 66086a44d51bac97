package com.garvatro.threeds.sessions.domain.model

internal fun <T : Any> T?.sessionsCheckNotNull(errorMessage: String): T = this ?: run {
    throw SessionError(errorMessage)
}

internal fun <T> tryOrThrow(message: String, f: () -> T): T {
    return try {
        f()
    } catch (exception: Exception) {
        throw SessionError(message, throwable = exception)
    }
}
