package com.garvatro.threeds.sessions

import com.garvatro.eventlogger.CheckoutEventLogger
import com.garvatro.eventlogger.domain.model.MonitoringLevel
import com.garvatro.threeds.sessions.domain.model.ChannelData
import com.garvatro.threeds.sessions.domain.model.ProtocolVersion
import com.garvatro.threeds.sessions.domain.model.Session
import com.garvatro.threeds.sessions.domain.model.SessionIdentity
import com.garvatro.threeds.sessions.domain.model.SessionsResult
import com.garvatro.threedsobfuscation.ApiEnvironment
import com.garvatro.threedsobfuscation.EventLoggerHolder
import com.garvatro.threedsobfuscation.SessionsDelegate
import com.garvatro.threedsobfuscation.SessionsDelegateBuilder

/**
 * High-level Kotlin entry point for Checkout 3DS Sessions.
 *
 * @param environment API environment (e.g. [Environment.SANDBOX]).
 * @param supportedProtocolVersions Protocol versions supported by the SDK.
 * @param apiBearerKey API key used for the session calls.
 * @param eventLogger EventLogger implementation injected by the host application.
 */
class CheckoutSessionsApi(
    environment: ApiEnvironment,
    supportedProtocolVersions: List<ProtocolVersion>,
    apiBearerKey: String,
    eventLogger: CheckoutEventLogger,
) {
    private val delegate: SessionsDelegate

    init {
        EventLoggerHolder.setup(eventLogger = eventLogger)
        delegate = SessionsDelegateBuilder(
            environment = environment,
            supportedProtocolVersions = supportedProtocolVersions,
            apiBearerKey = apiBearerKey,
        ).build()
    }

    /**
     * Retrieves session details.
     */
    suspend fun getSessionDetails(sessionIdentity: SessionIdentity): SessionsResult<Session> =
        delegate.getDetails(
            sessionIdentity = sessionIdentity,
        )

    /**
     * Updates the session with the given channel data.
     */
    suspend fun updateSession(
        sessionIdentity: SessionIdentity,
        channelData: ChannelData,
    ): SessionsResult<Session> =
        delegate.update(
            sessionIdentity = sessionIdentity,
            channelData = channelData,
        )

    suspend fun closeSession(sessionIdentity: SessionIdentity): SessionsResult<Unit> =
        delegate.close(sessionIdentity = sessionIdentity)

    fun enableErrorLogging() {
        val logger = EventLoggerHolder.logger

        logger.enableLocalProcessor(
            monitoringLevel = MonitoringLevel.ERROR,
        )
    }
}
