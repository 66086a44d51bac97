/*
 * Drives the launch screen: start runs the initial fetch alongside a 900 ms minimum delay, then
 * resolves a deep link and posts a navigation event to events for the observer. The fetch flow and
 * the consent flow are collected through GateFlowCollector, which calls back into
 * handleInitialFetch, setOnboardingDisplayedUseCase and setLoading here. Errors in the start
 * coroutine go to LauncherErrorHandler, which clears loading.
 */
package app.launch

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.defaults.Defaults
import app.defaults.StartupDependencies
import app.deeplink3.CountryConflict
import app.deeplink3.DeepLink2
import deeplink.DeepLinkHandler
import app.deeplink3.FallbackUrl
import app.deeplink3.DeepLinkNotFound as NoDeepLink
import app.events2.KeyedEventChannels
import app.flags.FlagRepositoryHolder
import app.flags.SwapFlagNegator
import app.gdpr.consent2.ActionMarker
import app.navigation6.ExternalDeepLink
import app.navigation6.EldaTroDestination
import app.navigation6.NavDestinationDelegate
import app.navigation6.WebUrlInHome
import app.resources10.R
import app.serialization.postValue
import app.serialization.sendEvent
import app.serialization.sendValue
import app.ui.feedback.BmToastData
import app.ui.feedback.Status2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class LauncherViewModel(
    private val launcherInitialFetch: StartupDependencies,
    private val deepLinkHandler: DeepLinkHandler,
    private val res: Resources,
    private val shouldShowOnboardingUseCase: SwapFlagNegator,
    internal val setOnboardingDisplayedUseCase: FlagRepositoryHolder,
    private val getGdprModalFlowUseCase: ActionMarker,
    private val toastNavProvider: KeyedEventChannels
) : BaseViewModelActivity() {
    private val loadingState = MutableLiveData<Any>()
    override fun getLoadingState(): MutableLiveData<Any> = loadingState
    /**
     * A single stream for navigation and deep-link events, also returned by navigationEvents; it
     * is internal so GateFlowCollector can post to it.
     */
    internal val events = MutableLiveData<Any>()
    /**
     * Holds the minimum-delay job so both handleInitialFetch and start can await it; awaitAll on
     * an already finished job returns at once.
     */
    private val deferred = ArrayList<Deferred<Any>>()
    private val exceptionHandler = LauncherErrorHandler(0, this)
    private var startJob: Job? = null

    override fun start() {
        // Makes start idempotent: a second call, even after the job finishes, does nothing because
        // startJob is never reset.
        if (startJob != null) {
            return
        }

        this.startJob = viewModelScope.launch(exceptionHandler) {
            deferred.add(
                viewModelScope.async {  // These aren't returning anything
                    // Sets the minimum launch time: if the fetch finishes at 300 ms, the deep link
                    // is still resolved no earlier than 900 ms.
                    delay(900L)
                }
            )

            // Collect the initial fetch while the minimum delay runs
            launcherInitialFetch().collect(
                GateFlowCollector(this@LauncherViewModel, 1)
            )

            // Wait for the minimum delay before resolving the deep link
            deferred.awaitAll()
            launchFlow()
        }
    }

    suspend fun launchFlow() {
        // A resolver slower than 3000 ms yields null, which is handled the same as no deep link.
        when (val deepLink = withTimeoutOrNull(3000L) { deepLinkHandler.resolveLink() }) {
            is DeepLink2 -> openDeepLink(deepLink.deeplink)
            is CountryConflict -> {
                toastNavProvider.post(
                    "applink_locale_mismatch",
                    BmToastData(
                        res.getString(
                            R.string.universal_link_country_mismatch_title,
                            deepLink.appCountry
                        ),
                        res.getString(
                            R.string.universal_link_country_mismatch_text,
                            deepLink.linkCountry
                        ),
                        type = if (deepLink.appLinkFlag) Status2.ERROR else Status2.NEUTRAL
                    )
                )

                // The mismatch toast is informational only; the link opens regardless, and the
                // toast uses the ERROR type when appLinkFlag is set.
                openDeepLink(deepLink.deeplink)
            }

            is FallbackUrl -> {
                postValue(events, WebUrlInHome(deepLink.url))
                hideLoading(events, null)
            }

            null,
            is NoDeepLink -> {
                // Runs in its own coroutine, so launchFlow, and with it the start job, can finish
                // before the consent flow completes.
                viewModelScope.launch {
                    if (shouldShowOnboardingUseCase()) {
                        getGdprModalFlowUseCase().collect(
                            GateFlowCollector(this@LauncherViewModel, 0)
                        )
                    } else {
                        postValue(events, NavDestinationDelegate.instance)
                    }
                }
                return
            }
        }
    }

    suspend fun handleInitialFetch(brazeLogger: Defaults) {
        when (brazeLogger) {
            Defaults.instance -> {
                // Holds back the EldaTroDestination event until the 900 ms minimum has passed; any
                // other Defaults value is ignored.
                deferred.awaitAll()

                val event = EldaTroDestination()
                events.sendValue(event)
            }
        }
    }

    /**
     * Shared by the DeepLink2 and CountryConflict branches.
     */
    suspend fun openDeepLink(deepLink: String) {
        val event = ExternalDeepLink(deepLink)
        events.sendEvent(event)
        hideLoading(events, null)
    }

    override fun navigationEvents(): MutableLiveData<Any> = events
}
