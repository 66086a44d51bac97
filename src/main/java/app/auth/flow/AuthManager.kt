package app.auth.flow

import android.content.Context
import app.auth.AuthStateRepository
import app.auth.config.DiscoveryConfiguration
import app.auth.discovery.fetchServiceConfiguration
import app.auth.model.AuthCredentials
import app.auth.model.AuthFlowResult
import app.auth.model.toCredentials
import net.openid.appauth.AuthorizationResponse as AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration as ServiceConfiguration
import net.openid.appauth.TokenResponse
import app.auth.service.AuthService
import net.openid.appauth.AuthState as AuthSession
import app.auth.token.exchangeAuthorizationCode
import app.auth.token.refreshAccessToken
import app.braze.ProviderSupplier
import app.factory.FactoryLambda
import auth.result.AuthorizationResult
import com.jalnerio.auth.exception.AuthenticationCanceledError
import com.jalnerio.auth.exception.AuthorizationCodeExchangeError
import com.jalnerio.auth.exception.ReauthorizationRequiredError
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.openid.appauth.AuthorizationException

internal object AuthManager {
  lateinit var appContext: Context
  var authService: AuthService? = null

  // Awaited before the authentication service is read.
  val serviceConfigured = Job()
  /**
   * Synchronized lazy builds the repository once even when first accessed from several threads.
   */
  val storeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { buildStore() }
  val sessionMutex = Mutex()

  suspend fun handleAuthResult(result: AuthorizationResult): AuthFlowResult {
    val request: AuthorizationRequest? = result.response
    val error = result.ex.takeIf { it is AuthorizationException } as? AuthorizationException

    // Nothing is saved when there is neither a response nor an AuthorizationException, for example
    // on a plain cancel.
    if (request != null || error != null) {
      val store = getStore()
      val session = store.loadState()
      session.update(request, error)
      store.saveState(session)
    }

    return AuthFlowResult(
      when {
        result.isCanceled -> Result.failure(AuthenticationCanceledError)
        request?.tokenEndpointUri != null -> exchangeAuthorizationCodeForToken(request)
        result.ex != null -> Result.failure(result.ex!!)
        else -> Result.failure(ReauthorizationRequiredError)
      }
    )
  }

  // Starts a fresh session that keeps the service configuration and the client registration.
  fun clearSession() {
    val store = getStore()
    val session = store.loadState()
    val configuration = session.authorizationServiceConfiguration
    // The configuration is carried over so the next sign-in need not rediscover endpoints.
    val clearedSession = if (configuration != null) AuthSession(configuration) else AuthSession()
    val registration = session.lastRegistrationResponse
    if (registration != null) {
      clearedSession.update(registration)
    }
    store.saveState(clearedSession)
  }

  fun currentSession(): AuthSession = getStore().loadState()

  fun getStore(): AuthStateRepository = storeLazy.value

  private fun buildStore() = AuthStateRepository(FactoryLambda { ProviderSupplier() })

  suspend fun exchangeAuthorizationCodeForToken(
    request: AuthorizationRequest
  ): Result<AuthCredentials> = runCatching {
    val tokenResult = runCatching {
      // Suspends until serviceConfigured completes; requireNotNull then turns a still-null service
      // into a failed Result instead of a crash.
      serviceConfigured.join()
      requireNotNull(authService) { "Authentication service hasn't been configured yet" }
    }.mapCatching { service -> exchangeAuthorizationCode(service, currentSession(), request) }.getOrThrow()

    val tokenResponse = tokenResult.getOrNull()
    // Other exception types are not stored and are not used as the cause below.
    val exception = tokenResult.exceptionOrNull() as? AuthorizationException
    if (tokenResponse != null || exception != null) {
      val store = getStore()
      val session = store.loadState()
      session.update(tokenResponse, exception)
      store.saveState(session)
    }

    // The session is reloaded after saving, so the authorization check reflects what was
    // persisted, including state from earlier responses.
    val session = currentSession()
    if (!session.isAuthorized) {
      throw AuthorizationCodeExchangeError(exception ?: Exception("Unauthorized token received"))
    }

    session.toCredentials()
  }

  suspend fun authenticateWithParams(params: Map<String, String>): Result<Any> =
    runWithService { service, configuration -> performAuthentication(service, configuration, params) }

  suspend fun authenticateWithDefaults(): Result<Any> =
    runWithService { service, configuration -> startAuthentication(service, configuration) }

  /**
   * The mutex serialises refreshes, so two callers never interleave their load, update and save of
   * the stored session or refresh with the same token.
   */
  suspend fun refreshSession(): Result<AuthCredentials> = sessionMutex.withLock {
    runCatching {
      serviceConfigured.join()
      requireNotNull(authService) { "Authentication service hasn't been configured yet" }
    }.mapCatching { service ->
      val tokenResult = refreshAccessToken(service, currentSession())
      tokenResult.onSuccess { tokenResponse ->
        val store = getStore()
        val session = store.loadState()
        session.update(tokenResponse, null)
        store.saveState(session)
      }
      // Only AuthorizationException failures are recorded in the session; other failures leave the
      // stored state untouched but still fail the result.
      tokenResult.onFailure { failure ->
        (failure as? AuthorizationException)?.let { exception ->
          val store = getStore()
          val session = store.loadState()
          // The cast selects the token-response overload of update, since a bare null would be
          // ambiguous.
          session.update(null as TokenResponse?, exception)
          store.saveState(session)
        }
      }
      // Credentials are read back from the stored session after the update, not built from the raw
      // token response.
      tokenResult.map { currentSession().toCredentials() }.getOrThrow()
    }
  }

  // Uses the discovered configuration; on failure falls back to the stored one, then to the manual endpoints.
  suspend fun fetchConfiguration(
    service: AuthService,
    discovery: DiscoveryConfiguration,
  ): ServiceConfiguration =
    fetchServiceConfiguration(discovery.discoveryUri, service.settings.connectionBuilder).fold(
      onSuccess = { configuration ->
        getStore().updateConfig(configuration)
        configuration
      },
      onFailure = {
        currentSession().authorizationServiceConfiguration ?: run {
          val manual = discovery.manualConfiguration
          val fallback = ServiceConfiguration(manual.authorizationEndpoint, manual.tokenEndpoint, null, manual.endSessionEndpoint)
          getStore().updateConfig(fallback)
          fallback
        }
      }
    )

  suspend fun <T> runWithService(block: (AuthService, ServiceConfiguration) -> T): Result<T> = runCatching {
    // Every call may rerun discovery before the block runs; the block sees the configuration
    // chosen by fetchConfiguration.
    serviceConfigured.join()
    requireNotNull(authService) { "Authentication service hasn't been configured yet" }
  }.mapCatching { service ->
    val configuration = fetchConfiguration(service, service.settings.discovery)
    block(service, configuration)
  }
}
