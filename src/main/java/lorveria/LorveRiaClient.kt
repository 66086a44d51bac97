package lorveria

import MB.DispatcherProvider
import Xz.ScopeLauncher
import a2.LazyInitializer
import dI.LorveRiaLogger
import lorveria.session.SessionIdProvider
import lorveria.session.SessionStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import mI.LorveRiaApi
import org.koin.core.context.GlobalContext
import app.logging.util.log
import kotlin.coroutines.CoroutineContext

/**
 * Holds mutable per-market configuration and owns an IO scope whose SupervisorJob keeps one failed
 * child from cancelling the others.
 */
internal class LorveRiaClient : CoroutineScope {

    var configuration: LorveRiaConfiguration? = null

    var userId: String? = null

    var extra: Any? = null

    /**
     * Throws IllegalStateException when configuration is still null.
     */
    fun requireConfiguration(): LorveRiaConfiguration =
        checkNotNull(configuration) {
            "$this: Please configure the earlybird client configuration before using it"
        }

    /**
     * Built once on first access, so later configuration changes do not alter its base URL.
     */
    val api: Lazy<LorveRiaApi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer {
        LorveRiaApi.create(requireConfiguration().baseUrl)
    })

    /**
     * Resolved lazily from the global Koin context, so this class can be created before the
     * dependency is needed.
     */
    private val storage: Lazy<SessionStorage> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get()
    }
    private val sessionIdProvider: Lazy<SessionIdProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get()
    }

    val logger: LorveRiaLogger = LorveRiaLogger.DEFAULT

    private val context: CoroutineContext =
        GlobalContext.get().inject<DispatcherProvider>().value.io + SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = context

    private val launcher = ScopeLauncher(this)

    /**
     * Returns the stored id, or creates, stores and logs a new one when none exists; the check and
     * store are not atomic.
     */
    fun getOrCreateSessionId(): String {
        val storedSessionId = storage.value.sessionId
        return if (storedSessionId == null) {
            sessionIdProvider.value.create().also {
                storage.value.sessionId = it
                logger.log("Generated new sessionId $it")
            }
        } else {
            storedSessionId
        }
    }
}
