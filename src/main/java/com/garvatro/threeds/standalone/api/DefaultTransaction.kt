package com.garvatro.threeds.standalone.api

import scopes.CoroutineContexts
import scopes.CoroutineScopes

import builders.CoroutineLauncher

import android.app.Activity
import android.content.Intent

import lazyvalues.LazyFactory

import com.garvatro.eventlogger.domain.model.MonitoringLevel
import com.garvatro.threeds.Application
import com.garvatro.threeds.AuthenticationCallback
import com.garvatro.threeds.Environment
import com.garvatro.threeds.domain.model.AuthenticationError
import com.garvatro.threeds.domain.model.AuthenticationErrorType
import com.garvatro.threeds.domain.model.AuthenticationParameters
import com.garvatro.threeds.sessions.data.mapper.KeyMapper
import com.garvatro.threeds.sessions.domain.model.ChannelData
import com.garvatro.threeds.standalone.dochallenge.models.ChallengeParameters
import com.garvatro.threeds.standalone.dochallenge.models.InternalChallengeParameters
import com.garvatro.threeds.standalone.models.AuthenticationRequestParameters
import com.garvatro.threeds.standalone.models.StandaloneResult
import com.garvatro.threeds.standalone.models.ThreeDS2ServiceConfiguration
import com.garvatro.threeds.ui.Checkout3DSActivity
import com.garvatro.threedsobfuscation.ChallengeRequestHolder
import com.garvatro.threedsobfuscation.AuthRequestFactory
import com.garvatro.threedsobfuscation.AuthenticationParametersFactory
import com.garvatro.threedsobfuscation.AuthRequestHolder
import com.garvatro.threedsobfuscation.Analytics
import com.garvatro.threedsobfuscation.CloseTask
import com.garvatro.threedsobfuscation.ChallengeCallbackWrapper
import com.garvatro.threedsobfuscation.InitCoreTask
import com.garvatro.threedsobfuscation.InvalidInputException
import com.garvatro.threedsobfuscation.SdkCore
import com.garvatro.threedsobfuscation.SdkInitException
import com.garvatro.threedsobfuscation.SdkState
import com.garvatro.threedsobfuscation.ChannelDataFailure
import com.garvatro.threedsobfuscation.ChannelDataCallback
import com.garvatro.threedsobfuscation.ProtocolException
import com.garvatro.threedsobfuscation.toAuthenticationError
import com.garvatro.threedsobfuscation.toServiceError
import com.nimbusds.jose.jwk.ECKey

import transitions.ActivityTransitions

import java.util.UUID

class DefaultTransaction(
    private val configuration: ThreeDS2ServiceConfiguration,
    environment: Environment,
    private val mapper: Mapper<ChallengeParameters, InternalChallengeParameters>
) : Transaction {
    private val sessionState = SdkState

    private val sdkCore: SdkCore?

    private val authRequestHolder: AuthRequestHolder?

    private val authRequestParameters = LazyFactory.create(
        AuthRequestFactory(this)
    )

    init {
        val context = configuration.context
        sdkCore = if (context != null) {
            SdkCore(
                context,
                environment,
                configuration.locale,
                configuration.uiCustomization,
                configuration.appUri
            ).also { startInitialisation(it) }
        } else {
            null
        }
        sessionState.setSdkCore(sdkCore)

        val scheme = configuration.configParameters.scheme
        authRequestHolder = AuthenticationParametersFactory
            .create(AuthenticationParameters("", "", scheme))
    }

    // Starts a fresh ephemeral key session and fills the channel data builder with the key and the payload for the directory server key.
    private fun buildChannelData(sdkTransactionId: String, keyMapper: KeyMapper): ChannelData? {
        val securityProvider = sessionState.securityProvider
        if (securityProvider != null) {
            val keyHolder = securityProvider.keyHolder
            keyHolder.ephemeralKey = null
            keyHolder.acsPublicKey = null
            keyHolder.sharedSecret = null
            keyHolder.encryptionKey = null
            keyHolder.decryptionKey = null
            keyHolder.acsTransactionId = null
            keyHolder.threeDSServerTransactionId = null
            keyHolder.sdkCounter = 0
            keyHolder.acsCounter = 0
            val keyProvider = securityProvider.keyProvider
            if (keyHolder.ephemeralKey != null) {
                throw InvalidInputException(Application.decode(""), Application.decode(""), null, 4)
            }
            keyHolder.ephemeralKey = keyProvider.init()
        }
        val directoryServerPublicKey = configuration.configParameters.directoryServerData.directoryServerPublicKey
        val channelDataBuilder = sdkCore?.channelDataBuilder
        channelDataBuilder?.withAuthenticationParameters(sessionState.getAuthenticationChannelParameters())
        val dsPublicKey = keyMapper.toDsPublicKey(directoryServerPublicKey)
        if (securityProvider != null) {
            val channelDataCallback = ChannelDataCallback(channelDataBuilder)
            try {
                securityProvider.keyHolder.validate()
                if (sdkTransactionId.isEmpty()) {
                    throw InvalidInputException(Application.decode(""), Application.decode(""), null, 4)
                }
                if (dsPublicKey.equals("")) {
                    throw InvalidInputException(Application.decode(""), Application.decode(""), null, 4)
                }
                val keyHolder = securityProvider.keyHolder
                keyHolder.validate()
                val ephemeralKey = keyHolder.ephemeralKey!!
                val ephemeralPublicKey: String =
                    ECKey.Builder(ephemeralKey.curve, ephemeralKey.toECPublicKey()).build().toJSONString()
                channelDataCallback.invoke(ephemeralPublicKey, securityProvider.encrypt(dsPublicKey, sdkTransactionId))
            } catch (e: ProtocolException) {
                throw e
            } catch (e: Exception) {
                throw ChannelDataFailure(Application.decode(""), null, e, 2)
            }
        }
        return channelDataBuilder?.build()
    }

    // Failures of the readiness check are logged and rethrown.
    private fun checkIsSdkReady() {
        try {
            checkSdk(sdkCore!!)
        } catch (e: Exception) {
            Analytics.logError(configuration, e.toAuthenticationError())
            throw e
        }
    }

    private fun checkSdkInitialised() {
        if (configuration.context == null || sdkCore == null) {
            val t = AuthenticationError(
                AuthenticationErrorType.AuthenticationProcessError,
                Application.decode(""),
                Application.decode("")
            )

            Analytics.logError(configuration, t)
        }

        checkIsSdkReady()
    }

    private fun startInitialisation(sdkCore: SdkCore) {
        CoroutineLauncher.launch(CoroutineScopes.scope, CoroutineContexts.dispatcher, null, InitCoreTask(this, sdkCore, null), 2)
    }

    override fun close() {
        CoroutineLauncher.launch(CoroutineScopes.scope, CoroutineContexts.dispatcher, null, CloseTask(null), 2)
        sessionState.reset()
    }

    override fun doChallenge(
        activity: Activity,
        parameters: ChallengeParameters,
        callback: AuthenticationCallback
    ) {
        val callbackWrapper = ChallengeCallbackWrapper("", callback)

        val internalParameters = mapper.map(parameters)
        try {
            if (configuration.context == null || sdkCore == null) {
                val t = AuthenticationError(
                    AuthenticationErrorType.AuthenticationProcessError,
                    Application.decode(""),
                    Application.decode("")
                )

                Analytics.logError(configuration, t)
                throw IllegalStateException(t.errorCode)
            }

            checkIsSdkReady()

            val authRequestHolder = authRequestHolder
            if (authRequestHolder != null) {
                val intent = Intent(activity, Checkout3DSActivity::class.java).apply {
                    putExtra(Application.decode(""), authRequestHolder)
                    putExtra(Application.decode(""), ChallengeRequestHolder(activity, callbackWrapper))
                    putExtra(Application.decode(""), internalParameters)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

                val options = ActivityTransitions.makeCustomAnimation(
                    activity,
                    android.R.anim.fade_in,
                    0
                )

                Analytics.logChallengeParameters(parameters)

                activity.startActivity(
                    intent,
                    options.toBundle()
                )
            }
        } catch (e: Exception) {
            Analytics.logFailure(Application.decode(""), e.toAuthenticationError())
            callbackWrapper.fail(e.toServiceError())
        }
    }

    override fun getAuthenticationRequestParameters(): StandaloneResult<AuthenticationRequestParameters, AuthenticationError> =
        try {
            Analytics.logRequestParameters(authRequestParameters.value)
            StandaloneResult.Success(authRequestParameters.value)
        } catch (e: Exception) {
            Analytics.logFailure(Application.decode(""), e.toAuthenticationError())
            StandaloneResult.Failure(e.toAuthenticationError())
        }

    @Throws(SdkInitException::class)
    private fun checkSdk(sdkCore: SdkCore) {
        try {
            val preferencesStore = sdkCore.preferencesStore
            val key = Application.decode("")
            var storedId: String? = null
            try {
                storedId = preferencesStore.preferences.getString(key, null)
            } catch (e: SecurityException) {
                Analytics.log(Application.decode(""), Application.decode(""), MonitoringLevel.ERROR, e)
                preferencesStore.reset()
            }
            if (storedId != null) {
                UUID.fromString(storedId)
            }
        } catch (e: Exception) {
            throw SdkInitException(Application.decode(""), e)
        }

        try {
            sdkCore.publicKeyProvider.init()
        } catch (e: Exception) {
            throw SdkInitException(Application.decode(""), e)
        }
    }
}
