package app.flow5

import analytics.events.AccountItemList
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.FlowOrigin
import app.concurrency.StateHolder
import app.favorites.FetchFavoriteProducts
import app.params.AnalyticsParameter
import app.pricedrop2.FetchMelroDex
import auth2.AuthenticationRepository
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * Implements StartSession by refreshing the user and, only for an eligible user, loading dependent
 * data before reporting a started session.
 */
internal class SignInCoordinator(
    private val analyticsRouter: AnalyticsRouter,
    private val authRepository: AuthenticationRepository,
    private val refreshUser: RefreshUser,
    private val fetchMelroDex: FetchMelroDex,
    private val fetchFavoriteProducts: FetchFavoriteProducts
) : StartSession {

    private val stateHolder = StateHolder()

    override suspend fun signInAndRefresh(analyticsFlow: FlowOrigin?): StartSessionResult {
        // Any refresh result other than EligibleUser yields SessionNotStarted with no tracking or
        // fetches.
        return when (val state = refreshUser()) {
            is EligibleUser -> {
                // A null flow origin skips the sign-in analytics event entirely; the session still
                // starts.
                analyticsFlow?.let { flow ->
                    analyticsRouter.trackEvent(
                        AccountItemList(
                            listOf(
                                AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AnalyticsEvent.SIGN_IN.value),
                                AnalyticsParameter(AnalyticsProperty.JOURNEY, flow.value)
                            )
                        )
                    )
                }
                // These run sequentially after the user check, so both finish before
                // SessionStarted is returned.
                fetchMelroDex()
                fetchFavoriteProducts()
                SessionStarted(state.user)
            }
            else -> SessionNotStarted
        }
    }
}
