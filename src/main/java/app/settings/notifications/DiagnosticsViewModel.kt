/*
 * Drives a diagnostics entry screen: it reports DiagConnectScreenEvent as its screen event,
 * publishes requests through a private LiveData exposed as liveData, and starts its work in
 * viewModelScope. Loading is handed to LoadScreenCoroutine, while running diagnostics first
 * records a tap and needs a login round trip before DiagnosticsSuccessCoroutine starts.
 */
package app.settings.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.events3.DiagConnectScreenEvent
import kotlinx.coroutines.launch
import app.navigation7.ShortcutDestination as LoginSource
import app.nav.LogInRoute
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.coroutines3.Success as SuccessResult
import app.analytics.events3.TapEventParams
import analytics.events2.ScreenViewEvent

class DiagnosticsViewModel(analytics: AnalyticsRouter) : BaseScreenViewModel() {

    override val analytics: AnalyticsRouter = analytics

    override val screenEvent: ScreenViewEvent? = DiagConnectScreenEvent

    private val events: MutableLiveData<Any?> = MutableLiveData<Any?>()

    override val liveData: MutableLiveData<Any?>
        get() = events

    public override fun loadContent() {
        viewModelScope.launch(block = LoadScreenCoroutine(this))
    }

    public override fun runDiagnostics() {
        viewModelScope.launch {
            val event = TapEventParams(AppScreen.HOME_DIAG_CONNECT, ScreenName.HOME, 5)
            trackEvent(event)
            // Suspends until the login route opened with the DIAG source returns a result; the
            // request goes out through events, the same LiveData that observers read as liveData.
            val result = navigateForResult(events, LogInRoute(LoginSource.DIAG))
            // Only a SuccessResult moves on to the diagnostics work; any other result ends this
            // coroutine with no further action.
            if (result is SuccessResult<*>) {
                viewModelScope.launch(block = DiagnosticsSuccessCoroutine(this@DiagnosticsViewModel))
            }
        }
    }
}
