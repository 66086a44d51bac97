package app.auth.token

import app.auth2.TokenRefresher
import auth.Authenticated
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

/**
 * The client's token interceptor: a request to an @Authenticated endpoint goes with the session's
 * access token. Guess: the class is lost; DefinitionFactory kind 9 builds it over the TokenRefresher
 * (as kind 8 builds TokenAuthenticator), DefinitionDispatcher kind 9 adds it first, and its frames
 * (SyncOperationJob's execute of the request, StepThreeContinuation's sync) show a blocking step;
 * TokenRefresher.getAccessToken, which nothing else calls, gives the token.
 */
internal class SyncOperation(private val tokenProvider: TokenRefresher) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val secured = request.tag(Invocation::class.java)?.method()?.isAnnotationPresent(Authenticated::class.java) == true
        return chain.proceed(if (secured) runBlocking { execute(request) } else request)
    }

    suspend fun execute(request: Request): Request = sync()?.let { request.newBuilder(it) } ?: request

    suspend fun sync(): String? = tokenProvider.getAccessToken()?.authHeader
}
