/*
 * Refreshes the session of a locally stored user, then clears local alerts, favorites and the
 * cart. It returns at once when there is no local user. The steps run in order inside one launched
 * child on the main immediate context, and the caller waits for it.
 */
package app.flow5

import analytics.events2.EmptyMessageSink
import analytics.events2.deliverRouterCoroutine
import app.cart.repository.CartRepository
import app.di14.PriceDropRepository
import app.user3.UserRepository
import auth2.AuthenticationRepository
import com.jalnerio.foundation.analytics.AnalyticsRouter
import continuations.FavoritesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class UserSessionRefresher(
    private val analytics: AnalyticsRouter,
    private val repository: UserRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val melroDexRepository: PriceDropRepository,
    private val favoritesRepository: FavoritesRepository,
    private val cartRepository: CartRepository
) : UserRefreshContract, CoroutineScope {

    /**
     * With Main.immediate, the work runs in place when already on the main thread and is posted to
     * it otherwise.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main.immediate

    override suspend fun refreshUserIfAuthorized(refreshInCache: Boolean) {
        if (repository.hasLocalUser().not()) return
        withContext(coroutineContext) {
            // join keeps the caller suspended until every step ends. A failure in any step cancels
            // the block, so the later clears do not run.
            launch {
                repository.refreshUser()
                authenticationRepository.invalidateToken(refreshInCache)
                deliverRouterCoroutine(analytics, EmptyMessageSink.INSTANCE)
                melroDexRepository.clearLocalAlerts()
                favoritesRepository.clearFavorites()
                cartRepository.clearCart()
            }.join()
        }
    }
}
