package com.garvatro.threeds.domain.model

import com.garvatro.threeds.Application

data class ThreeDS1ChallengeRequest(
    val acsUrl: String?,
    val paReq: String?,
    val md: String?,
    val termUrl: String?
) {
    override fun toString(): String {
        return Application.decode("") + acsUrl + "" + paReq + "" + md + "" + termUrl + ')'
    }
}
