package com.garvatro.threeds.standalone

import dispatch.CoroutineContexts
import dispatch.CoroutineScopes
import launcher.CoroutineLauncher
import com.garvatro.threeds.Application
import com.garvatro.threeds.Environment
import com.garvatro.threeds.domain.model.AuthenticationError
import com.garvatro.threeds.domain.model.AuthenticationErrorType
import com.garvatro.threeds.standalone.api.DefaultThreeDS2Service
import com.garvatro.threeds.standalone.api.DefaultTransaction
import com.garvatro.threeds.standalone.api.ThreeDS2Service
import com.garvatro.threeds.standalone.models.StandaloneResult
import com.garvatro.threeds.standalone.models.ThreeDS2ServiceConfiguration
import com.garvatro.threedsobfuscation.Analytics
import com.garvatro.threedsobfuscation.InitFailure
import com.garvatro.threedsobfuscation.InitLogging
import com.garvatro.threedsobfuscation.SdkCore

class Standalone3DSService(private val environment: Environment = Environment.PRODUCTION) {
    fun initialize(
        configuration: ThreeDS2ServiceConfiguration
    ): StandaloneResult<ThreeDS2Service, AuthenticationError> {
        val context = configuration.context
        if (context != null) {
            Analytics.init(context, environment, Application.ehGEoot(""))
        }

        if (sessionActive) {
            val error = AuthenticationError(
                AuthenticationErrorType.AuthenticationProcessError,
                Application.ehGEoot(""),
                Application.ehGEoot("")
            )
            CoroutineLauncher.launch(
                CoroutineScopes.global,
                CoroutineContexts.background,
                null,
                InitFailure(configuration, error, null),
                2
            )
            return StandaloneResult.Failure(error)
        } else {
            CoroutineLauncher.launch(
                CoroutineScopes.global,
                CoroutineContexts.background,
                null,
                InitLogging(configuration, null),
                2
            )

            if (configuration.context != null) {
                sessionActive = true
            }

            val defaultTransaction = DefaultTransaction(
                configuration = configuration,
                environment = environment,
                sdkCoroutineLauncher = SdkCore()
            )
            val sdk = DefaultThreeDS2Service(
                transaction = defaultTransaction
            )
            sdk.initialize(configuration)
            return StandaloneResult.Success(sdk)
        }
    }

    companion object {

        @JvmField
        var sessionActive = false

        fun deactivateCurrentSession() {
            sessionActive = false
        }
    }
}
