package com.garvatro.threeds.sessions.domain.model

import com.garvatro.threeds.Application

object SessionErrorMessages {

    // JWS FAILURE MESSAGES

    val JWS_VERIFICATION_FAILED: String = Application.decode(
        ""
    )

    val JWS_ACS_SIGNED_CONTENT_VERIFICATION_FAILED: String = Application.decode(
        ""
    )
}
