/*
 * Holds the configuration, user id hash and lazily resolved Koin dependencies used to send
 * tracking events. It runs work on an IO-dispatcher scope with a SupervisorJob, so one failed
 * child does not cancel the others. The configuration must be set before api is first read,
 * because the api is built from it once and cached; later configuration changes do not rebuild it.
 */
package lorveria

import dispatchers.DispatcherProvider
import app.launch.LauncherErrorHandler
import app.thirdparty.LorveRiaInitializer
import lorveria.session.LorveRiaSessionHandler
import lorveria.session.LorveRiaSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import lorveria.api.LorveRiaApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import app.logging.util.log
import kotlin.coroutines.CoroutineContext

internal class LorveRiaClient : CoroutineScope {

    var configuration: LorveRiaConfiguration? = null

    var userId: String? = null

    var extra: Any? = null

    /**
     * Throws IllegalStateException while configuration is still null.
     */
    fun requireConfiguration(): LorveRiaConfiguration =
        checkNotNull(configuration) {
            "$this: Please configure the earlybird client configuration before using it"
        }

    /**
     * Resolved once from Koin with the current configuration as a parameter; SYNCHRONIZED stops
     * concurrent first reads from resolving it twice.
     */
    val api: Lazy<LorveRiaApi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get<LorveRiaApi> { parametersOf(requireConfiguration()) }
    }

    internal val storage: Lazy<LorveRiaSession> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get()
    }
    private val sessionIdProvider: Lazy<LorveRiaSessionHandler> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get()
    }

    val logger: LorveRiaInitializer = LorveRiaInitializer.EARLY_BIRDS

    private val context: CoroutineContext =
        GlobalContext.get().inject<DispatcherProvider>().value.io + SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = context

    private val launcher = LauncherErrorHandler(1, this)

    /**
     * Reuses the stored ebSessionId, or creates one and stores it, so later calls return the same
     * id.
     */
    fun getOrCreateSessionId(): String {
        val storedSessionId = storage.value.ebSessionId
        return if (storedSessionId == null) {
            sessionIdProvider.value.create().also {
                storage.value.ebSessionId = it
                logger.log("Generated new sessionId $it")
            }
        } else {
            storedSessionId
        }
    }
}
