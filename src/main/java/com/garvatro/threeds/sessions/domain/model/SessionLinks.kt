package com.garvatro.threeds.sessions.domain.model

data class SessionLinks(
    val acsUrl: String?,
    val termUrl: String?
)
