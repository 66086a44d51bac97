package app.di

import android.content.res.Resources
import android.net.Uri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.auth.flow.AuthManager
import authentication.AuthService
import com.jalnerio.auth.core.revoke.RevokeTokenWorker
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.events2.KeyedEventChannels
import java.util.concurrent.TimeUnit
import net.openid.appauth.AuthorizationServiceConfiguration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.product.ui3.ProductSession
import app.favorites2.ProductDetailViewModel
import app.productpage.usecases.ProductPageAbTestFlagSource
import app.productpage.usecases.ProductPageStateSource
import product.recommendation.card.RecommendationCardMapper
import app.auth5.RevokeTokenRequest
import app.auth5.TokenTypeHint

/**
 * Kinds 6 (the logout block: token revocation scheduling over the lost AuthService) and 9 (the
 * product-detail view model definition over the lost ProductPageStateSource) of the R8-merged group
 * app.di.Style, moved out unchanged: no file constructs Style(6) or Style(9) under any name (no
 * module registers them, no logout caller survives). Kept out of the build (kept-out.log).
 */
class LostStyle(val arity: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (arity) {
        6 -> {
            val authService = p1 as AuthService
            val serviceConfiguration = p2 as AuthorizationServiceConfiguration
            // Read before clearSession below, so the refresh token is captured before the session
            // is dropped.
            val authSession = AuthManager.currentSession()
            // In AppAuth this is null unless the configuration was built from a discovery
            // document. A missing document and a missing revocation_endpoint key both leave
            // revocationEndpoint null.
            val discoveryDoc = serviceConfiguration.discoveryDoc
            val revocationEndpoint = if (discoveryDoc != null) {
                val docJson = discoveryDoc.docJson
                val string = if (docJson.has("revocation_endpoint")) {
                    docJson.optString("revocation_endpoint")
                } else {
                    null
                }
                string?.let(Uri::parse)
            } else {
                null
            }
            // Revocation is only scheduled when the discovery document declares an endpoint.
            if (revocationEndpoint != null) {
                val context = authService.context
                val clientId = authService.config.clientId
                // A null refresh token does not stop scheduling. The request is still enqueued
                // with the fallback value.
                val refreshToken = authSession.refreshToken ?: ""
                val tokenTypeHint = TokenTypeHint.REFRESH_TOKEN
                RevokeTokenRequest(revocationEndpoint, refreshToken, tokenTypeHint, clientId)
                // The worker runs only when there is a network connection, which may be after
                // logout has finished.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                // The work runs after clearSession, so everything it needs is copied into the
                // input data here. Exponential backoff starting at 10 000 ms spaces retries about
                // 10 s, 20 s, 40 s and so on.
                val workRequest = OneTimeWorkRequestBuilder<RevokeTokenWorker>()
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                    .setInputData(
                        workDataOf(
                            "uri" to revocationEndpoint.toString(),
                            "client_id" to clientId,
                            "token" to refreshToken,
                            "token_type_hint" to tokenTypeHint.name,
                        ),
                    )
                    .build()
                // This is a plain enqueue, not unique work, so each logout with an endpoint adds
                // its own request.
                WorkManager.getInstance(context).enqueue(workRequest)
            }
            // Runs whether or not revocation was scheduled. Local logout never waits on the
            // network.
            AuthManager.clearSession()
            Unit
        }
        9 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val productSession = parameters.elementAt<ProductSession>(0, ProductSession::class)
            val analyticsRouter: AnalyticsRouter = koinScope.get()
            val productPageStateSource: ProductPageStateSource = koinScope.get()
            val productPageAbTestFlagSource: ProductPageAbTestFlagSource = koinScope.get()
            val resources: Resources = koinScope.get()
            val recommendationCardMapper: RecommendationCardMapper = koinScope.get()
            val keyedEventChannels: KeyedEventChannels = koinScope.get()
            ProductDetailViewModel(
                productPageStateSource,
                productPageAbTestFlagSource,
                recommendationCardMapper,
                resources,
                productSession,
                analyticsRouter,
                keyedEventChannels,
            )
        }
        else -> throw IllegalArgumentException("Unknown arity $arity")
    }
}
