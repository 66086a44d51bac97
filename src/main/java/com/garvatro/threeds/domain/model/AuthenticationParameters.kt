package com.garvatro.threeds.domain.model

data class AuthenticationParameters(
    val sessionId: String,
    val sessionSecret: String,
    val scheme: String
)
