package com.garvatro.threeds.domain.model

import com.garvatro.threeds.Application

data class ThreeDS1ChallengeResponse(
    val acsUrl: String,
    val challengeHTML: String
) {
    override fun toString(): String {
        return Application.decode("") + acsUrl + "" + challengeHTML + ')'
    }
}
