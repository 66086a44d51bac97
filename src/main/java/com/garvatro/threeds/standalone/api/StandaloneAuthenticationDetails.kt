package com.garvatro.threeds.standalone.api

import com.garvatro.threeds.domain.model.AuthenticationChannelParameters
import com.garvatro.threeds.standalone.dochallenge.models.InternalChallengeParameters
import com.garvatro.threeds.standalone.models.ConfigParameters
import com.garvatro.threedsobfuscation.AuthRequestHolder
import com.garvatro.threedsobfuscation.AuthenticationSecurityProvider

internal interface StandaloneAuthenticationDetails {
    val authenticationChannelParameters: AuthenticationChannelParameters
    fun initialise(authRequestHolder: AuthRequestHolder)
    fun setInternalChallengeParameters(internalChallengeParameters: InternalChallengeParameters?)

    val sdkTransactionId: String
    fun reset()
    fun setConfigParameters(configParameters: ConfigParameters)
    val authenticationSecurityProvider: AuthenticationSecurityProvider?
    fun setTimeOut(timeOut: Int)
}
