package com.garvatro.threeds.sessions.domain.model

sealed class SessionsResult<out S> {
    data class Success<R : Any>(
        val result: R
    ) : SessionsResult<R>()

    data class Failure(
        val error: SessionError
    ) : SessionsResult<Nothing>()
}
