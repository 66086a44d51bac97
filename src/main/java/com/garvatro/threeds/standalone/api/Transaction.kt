package com.garvatro.threeds.standalone.api

import android.app.Activity

import com.garvatro.threeds.AuthenticationCallback
import com.garvatro.threeds.domain.model.AuthenticationError
import com.garvatro.threeds.standalone.dochallenge.models.ChallengeParameters
import com.garvatro.threeds.standalone.models.AuthenticationRequestParameters
import com.garvatro.threeds.standalone.models.StandaloneResult

interface Transaction {
    fun doChallenge(
        activity: Activity,
        challengeParameters: ChallengeParameters,
        authenticationCallback: AuthenticationCallback
    )

    fun getAuthenticationRequestParameters(): StandaloneResult<AuthenticationRequestParameters, AuthenticationError>

    fun close()
}
