package com.garvatro.threeds.sessions.domain.model

open class SessionError(
    val sdkErrorCode: String,
    message: String? = null,
    throwable: Throwable? = null
) : Exception(message, throwable)
