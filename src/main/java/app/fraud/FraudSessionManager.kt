package app.fraud

import android.app.Application
import app.bridge.Bridge
import app.concurrency.DefaultKoinComponent
import app.logging.log
import talreria.logging.SdkLogger
import com.tortazo.threatmetrix.TMXConfig
import com.tortazo.threatmetrix.TMXProfiling
import com.tortazo.threatmetrix.TMXProfilingOptions
import kotlinx.coroutines.withContext
import talreria.TalreriaConfiguration

internal class FraudSessionManager(
    private val application: Application,
    private val configuration: TalreriaConfiguration,
    private val logger: SdkLogger,
) : Bridge {

    /**
     * Stays null until the profile callback has run, so getLabel can return null even after
     * process.
     */
    @Volatile private var sessionId: String? = null
    private val dispatcher = DefaultKoinComponent()

    /**
     * Nothing is prepared here; all setup happens in process.
     */
    override fun start() = Unit

    /**
     * Null means profiling has not finished or has not been run; callers must handle that case.
     */
    override fun getLabel(): String? {
        val sessionId = sessionId
        if (sessionId != null) {
            logger.log("Session id found.", null) { sessionId }
        } else {
            logger.log("No session id has been returned.")
        }
        return sessionId
    }

    /**
     * Init failure is only logged and profiling is still attempted with the same instance.
     * Guess: the dispatcher getter the profiling runs on is the provider's io, the only one it has.
     */
    override suspend fun process(): Unit = withContext(dispatcher.io) {
        val config = TMXConfig()
            .setOrgId("YOUR_ORG_ID")
            .setFPServer("imgs.talreria.com")
            .setContext(application)
            .setApiKey(configuration.publicKey)
        // runCatching keeps an init exception from ending the coroutine.
        runCatching {
            TMXProfiling.getInstance().init(config)
        }.onFailure {
            logger.log("Garsatia SDK failed to initialize.", it)
        }

        // The session id is only known once profiling has completed.
        TMXProfiling.getInstance().profile(TMXProfilingOptions()) { result ->
            sessionId = result.sessionID
        }
    }
}
