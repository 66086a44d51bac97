package com.garvatro.threeds

import DI.W_2
import DI.k0_2
import Tp.n_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garvatro.eventlogger.CheckoutEventLoggerExtensions
import com.garvatro.eventlogger.domain.model.MonitoringLevel
import com.garvatro.threeds.domain.model.AuthenticationParameters
import com.garvatro.threeds.domain.model.UICustomization
import com.garvatro.threeds.domain.model.Warning
import com.garvatro.threeds.ui.Checkout3DSActivity
import com.garvatro.threedsobfuscation.ActiveSession
import com.garvatro.threedsobfuscation.ChallengeRequestHolder
import com.garvatro.threedsobfuscation.ChallengeCallbackWrapper
import com.garvatro.threedsobfuscation.AuthenticationStartedEvent
import com.garvatro.threedsobfuscation.ErrorMapper
import com.garvatro.threedsobfuscation.SdkCore
import com.garvatro.threedsobfuscation.SdkInitializationJob
import com.garvatro.threedsobfuscation.Analytics
import com.garvatro.threedsobfuscation.AuthRequestHolder
import com.garvatro.threedsobfuscation.WarningsRetrievedEvent
import java.util.Locale

/**
 * SDK entry point.
 *
 * Create one instance of this class using the SDK consumer context.
 * Then launch the 3DS flow using [authenticate] method with valid authentication parameters.
 *
 * [customization] allows you to customise the challenge flow. You can omit
 * it and default configuration will be used.
 */
class Checkout3DSService @JvmOverloads constructor(
    context: Context,
    environment: Environment = Environment.PRODUCTION,
    locale: Locale = Locale.getDefault(),
    customization: UICustomization? = null,
    deepLinkUrl: Uri? = null
) {

    private val sdkSession: SdkCore

    init {
        Analytics.initialize(context, environment, Application.decodeString(""))
        sdkSession = SdkCore(
            context.applicationContext,
            environment,
            locale,
            customization,
            deepLinkUrl
        )
        startInitialization(sdkSession)
    }

    /**
     * Runs the initialisation job of [sdkCore] in the background.
     */
    private fun startInitialization(sdkCore: SdkCore) {
        n_2.r1(k0_2.b, W_2.d, null, SdkInitializationJob(sdkCore, null), 2)
    }

    fun authenticate(
        parameters: AuthenticationParameters,
        callback: AuthenticationCallback
    ) {

        val transactionIdGenerator = sdkSession.transactionIdGenerator
        val transactionId = transactionIdGenerator.generate().toString()
        val authRequestHolder = AuthRequestHolder(
            parameters.sessionSecret,
            parameters.sessionId,
            parameters.scheme,
            transactionId
        )
        CheckoutEventLoggerExtensions.log(this, AuthenticationStartedEvent(authRequestHolder))

        val callbackWrapper = ChallengeCallbackWrapper(parameters.sessionId, callback)
        try {
            ActiveSession.start(sdkSession, parameters.sessionId)
            sdkSession.validateInit()
            val requestParams = ChallengeRequestHolder(
                sdkSession.appContext,
                callbackWrapper
            )
            Checkout3DSActivity.start(
                sdkSession.appContext,
                authRequestHolder,
                requestParams
            )
        } catch (t: Exception) {
            Analytics.log(
                Application.decodeString(""),
                Application.decodeString(""),
                MonitoringLevel.ERROR,
                t
            )
            callbackWrapper.onResult(ErrorMapper.map(t))
        }
    }

    val warnings: List<Warning>
        get() = CheckoutEventLoggerExtensions.log(
            sdkSession.warningsCollector.collect(2000L),
            WarningsRetrievedEvent
        ).warnings

    companion object {

        /**
         * Brings the challenge screen back to front when an authentication is in progress.
         * Returns whether it did so.
         */
        @JvmStatic
        fun handleAppUrl(activity: Activity, uri: Uri): Boolean {
            val currentSessionId: String?
            synchronized(ActiveSession.lock) {
                currentSessionId = ActiveSession.sessionId
            }
            if (currentSessionId != null) {
                val frontIntent = Intent(activity, Checkout3DSActivity::class.java)
                frontIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                activity.startActivity(frontIntent)
                return true
            }
            return false
        }
    }
}
