/*
 * Drives an AppAuth sign-in: it opens the authorization page in a browser, records the returned
 * result, exchanges an authorization code for tokens, refreshes tokens and resolves the service
 * configuration. Every step that changes the session loads the AuthSession from the lazily built
 * store, updates it and saves it back, and callers then read the saved copy through
 * currentSession(). Each operation that uses the service first suspends on serviceConfigured and
 * then needs authService to be set, so whoever configures the service must assign it before
 * completing that job.
 */
package app.auth.flow

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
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
import app.common2.performAuthentication as exchangeAuthorizationCode
import app.common2.startAuthentication as refreshAccessToken
import app.auth.AuthStateStore
import androidx.browser.customtabs.CustomTabsIntent
import com.jalnerio.auth.receiver.AuthenticationReceiverActivity
import java.util.Locale
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.ResponseTypeValues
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
  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var appContext: Context
  /**
   * Stays null until set from outside; the service-using methods turn a null here into a failed
   * Result with an IllegalArgumentException.
   */
  var authService: AuthService? = null

  // Awaited before the authentication service is read.
  val serviceConfigured = Job()
  /**
   * SYNCHRONIZED makes concurrent first calls to getStore() share one store built once.
   */
  val storeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { buildStore() }
  /**
   * Only refreshSession takes this lock, so one refresh finishes its load-update-save before the
   * next one starts.
   */
  val sessionMutex = Mutex()

  suspend fun handleAuthResult(result: AuthorizationResult): AuthFlowResult {
    val request: AuthorizationRequest? = result.response
    // Only an AuthorizationException is written into the session; any other error still reaches
    // the result below.
    val error = result.ex.takeIf { it is AuthorizationException } as? AuthorizationException

    // The session is saved before the token exchange because the exchange reads it back through
    // currentSession().
    if (request != null || error != null) {
      val store = getStore()
      val session = store.loadState()
      session.update(request, error)
      store.saveState(session)
    }

    // The first matching case wins, so a canceled result fails with AuthenticationCanceledError
    // even when a response with a code is present; with no response, no cancellation and no error,
    // the caller must authorize again.
    return AuthFlowResult(
      when {
        result.isCanceled -> Result.failure(AuthenticationCanceledError)
        // Guess: a response with an authorization code is exchanged for tokens.
        request?.authorizationCode != null -> exchangeAuthorizationCodeForToken(request)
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
    val clearedSession = if (configuration != null) AuthSession(configuration) else AuthSession()
    val registration = session.lastRegistrationResponse
    // Putting the last registration back keeps the registered client usable in the fresh session.
    if (registration != null) {
      clearedSession.update(registration)
    }
    store.saveState(clearedSession)
  }

  fun currentSession(): AuthSession = getStore().loadState()

  fun getStore(): AuthStateRepository = storeLazy.value

  // FactoryLambda kind 2 resolves the AuthStateStore with the application context (ProviderSupplier 10).
  private fun buildStore() = AuthStateRepository(FactoryLambda(ProviderSupplier(10)).invoke() as AuthStateStore)

  /**
   * The inner runCatching and getOrThrow rethrow a missing service or a thrown exchange inside the
   * outer runCatching, so every failure comes back as a failed Result rather than an exception.
   */
  suspend fun exchangeAuthorizationCodeForToken(
    request: AuthorizationRequest
  ): Result<AuthCredentials> = runCatching {
    val tokenResult = runCatching {
      serviceConfigured.join()
      requireNotNull(authService) { "Authentication service hasn't been configured yet" }
    }.mapCatching { service -> service.exchangeAuthorizationCode(currentSession(), request) }.getOrThrow()

    val tokenResponse = tokenResult.getOrNull()
    // A failure that is not an AuthorizationException leaves both values null, so nothing is saved
    // and the check below decides alone.
    val exception = tokenResult.exceptionOrNull() as? AuthorizationException
    if (tokenResponse != null || exception != null) {
      val store = getStore()
      val session = store.loadState()
      session.update(tokenResponse, exception)
      store.saveState(session)
    }

    val session = currentSession()
    // Success is judged from the saved session rather than the token response; for example, a
    // response that leaves the session unauthorized fails with AuthorizationCodeExchangeError
    // wrapping the stored exception or a generic one.
    if (!session.isAuthorized) {
      throw AuthorizationCodeExchangeError(exception ?: Exception("Unauthorized token received"))
    }

    session.toCredentials()
  }

  suspend fun authenticateWithParams(params: Map<String, String>): Result<Any> =
    runWithService { service, configuration -> performAuthentication(service, configuration, params) }

  suspend fun authenticateWithDefaults(): Result<Any> =
    runWithService { service, configuration -> startAuthentication(service, configuration) }

  suspend fun refreshSession(): Result<AuthCredentials> = sessionMutex.withLock {
    runCatching {
      serviceConfigured.join()
      requireNotNull(authService) { "Authentication service hasn't been configured yet" }
    }.mapCatching { service ->
      val tokenResult = service.refreshAccessToken(currentSession())
      // Success and AuthorizationException failures are each saved, so the stored session records
      // the last refresh either way.
      tokenResult.onSuccess { tokenResponse ->
        val store = getStore()
        val session = store.loadState()
        session.update(tokenResponse, null)
        store.saveState(session)
      }
      tokenResult.onFailure { failure ->
        (failure as? AuthorizationException)?.let { exception ->
          val store = getStore()
          val session = store.loadState()
          session.update(null as TokenResponse?, exception)
          store.saveState(session)
        }
      }
      // Credentials are read after the save; a failed refresh is rethrown here and returned as a
      // failed Result by mapCatching.
      tokenResult.map { currentSession().toCredentials() }.getOrThrow()
    }
  }

  // Uses the discovered configuration; on failure falls back to the stored one, then to the manual endpoints.
  suspend fun fetchConfiguration(
    service: AuthService,
    discovery: DiscoveryConfiguration,
  ): ServiceConfiguration =
    fetchServiceConfiguration(discovery.discoveryUri, service.configuration.connectionBuilder).fold(
      onSuccess = { configuration ->
        getStore().updateConfig(configuration)
        configuration
      },
      onFailure = { error ->
        currentSession().authorizationServiceConfiguration ?: run {
          // Without manual endpoints the discovery failure stands.
          val manual = discovery.fallback ?: throw error
          // The null third argument leaves the registration endpoint unset; the result is stored
          // so later calls find it in the session before trying manual endpoints.
          val fallback = ServiceConfiguration(manual.authorizationEndpointUri, manual.tokenEndpointUri, null, manual.endSessionEndpointUri)
          getStore().updateConfig(fallback)
          fallback
        }
      }
    )

  /**
   * The configuration is fetched again on every call before the block runs, and anything the block
   * throws becomes a failed Result.
   */
  suspend fun <T> runWithService(block: (AuthService, ServiceConfiguration) -> T): Result<T> = runCatching {
    serviceConfigured.join()
    requireNotNull(authService) { "Authentication service hasn't been configured yet" }
  }.mapCatching { service ->
    val configuration = fetchConfiguration(service, service.configuration.endpointsConfig)
    block(service, configuration)
  }

  // Guess: the default sign-in is the same authorization request without extra parameters.
  private fun startAuthentication(service: AuthService, configuration: ServiceConfiguration) =
    performAuthentication(service, configuration, emptyMap())

  /**
   * Opens the sign-in page for an authorization code request (PKCE, state and nonce come from the
   * request builder); AuthenticationReceiverActivity receives the answer. This is AuthActionHandler
   * kind 0, kept out in LostAuthActionHandler with AppAuth's code inlined.
   */
  private fun performAuthentication(
    service: AuthService,
    configuration: ServiceConfiguration,
    params: Map<String, String>,
  ) {
    val context = service.context
    val intent = Intent(context, AuthenticationReceiverActivity::class.java)
    // Android 12 and later require an explicit mutability flag; the same PendingIntent serves as
    // both the completion and the cancel target below.
    val completedIntent = PendingIntent.getActivity(
      context,
      0,
      intent,
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
    )
    val settings = service.configuration
    // An extra parameter that names a standard one makes the builder throw IllegalArgumentException.
    val request = net.openid.appauth.AuthorizationRequest.Builder(
      configuration, settings.clientId, ResponseTypeValues.CODE, settings.redirectUri
    )
      .setScope(settings.scope)
      .setUiLocales(Locale.getDefault().toLanguageTag())
      .setAdditionalParameters(params)
      .build()

    // SHARE_STATE_OFF hides the share action in the tab unless the settings hook below changes it.
    val tabsBuilder = CustomTabsIntent.Builder().setShareState(CustomTabsIntent.SHARE_STATE_OFF)
    settings.configureCustomTabsIntent(tabsBuilder)
    val customTabsIntent = tabsBuilder.build()

    // LostAuthActionHandler kind 0's check that the service is not disposed is not done here.
    // With no usable browser the flow stops with ActivityNotFoundException.
    val browser = service.browserDescriptor ?: throw ActivityNotFoundException()
    // A null useCustomTab counts as false, which gives a plain ACTION_VIEW intent.
    val authIntent = if (browser.useCustomTab == true) customTabsIntent.intent else Intent(Intent.ACTION_VIEW)
    // Pinning the package keeps the page in the chosen browser instead of showing a chooser.
    authIntent.setPackage(browser.packageName)
    authIntent.data = request.toUri()

    val managementIntent = AuthorizationManagementActivity.createStartIntent(
      context, request, authIntent, completedIntent, completedIntent
    )
    // Outside of an activity the management activity needs its own task.
    var ctx: Context? = context
    // The loop unwraps ContextWrapper layers until it reaches an Activity; for an Application, the
    // base context is not a ContextWrapper, so NEW_TASK is added and the loop stops.
    while (ctx !is Activity) {
      if (ctx !is ContextWrapper) {
        managementIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        break
      }
      ctx = ctx.baseContext
    }
    context.startActivity(managementIntent)
  }
}
