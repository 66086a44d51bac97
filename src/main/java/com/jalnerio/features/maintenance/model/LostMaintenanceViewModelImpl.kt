// Another version's MaintenanceViewModelImpl (the bq, cs0, hn0, in0, kn0, ln0, mn0, pp0, pr0, qt, ur0 and xr0
// contracts, which no file holds; its flags watcher's reasons are not those of domain/MaintenanceFlagsWatcherImpl.kt),
// moved unchanged; out of the build.
package com.jalnerio.features.maintenance.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bq.DeeplinkEvents
import bq.MaintenanceEvents
import cs0.ScreenData
import cs0.ScreenResult
import event.SingleUseEvent as Resource
import hn0.MaintenanceFlagsWatcher
import in0.Logger
import kn0.MaintenanceReason
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ln0.MaintenanceAction
import mn0.MaintenanceDestination
import com.jalnerio.foundation.analytics.AnalyticsRouter as Analytics
import pp0.ScreenEvent
import pr0.LogConfig
import qt.PaymentRequest
import ur0.PaymentResultDelegate
import xr0.AnalyticsRouter

/**
 * Turns the flags watcher's two flows into actions posted on eventLiveData, which events()
 * exposes. handleReason tracks an analytics event first. It then either redirects a deeplink in a
 * coroutine or navigates to Home.
 */
internal class MaintenanceViewModelImpl(
    private val resources: Resources,
    analytics: Analytics,
    private val maintenanceFlagsWatcher: MaintenanceFlagsWatcher
) : MaintenanceViewModel(), PaymentResultDelegate<MaintenanceDestination> {

    private val stateLiveData = MutableLiveData<Resource<ScreenData>>()
    /**
     * createScreen and resultScreen return the same LiveData, so awaitScreenResult waits on the
     * very data that both of them expose.
     */
    override val createScreen get() = stateLiveData
    override val resultScreen get() = stateLiveData
    override var resultHolder: ScreenEvent? = null
    override val provideAnalytics = analytics

    private val eventLiveData = MutableLiveData<MaintenanceAction>()
    override fun events(): LiveData<MaintenanceAction> = eventLiveData

    private val exceptionHandler = DeeplinkExceptionHandler()

    /**
     * The two flows are collected in separate launches because each collect suspends until its
     * flow ends, and one launch would never reach the second flow. Both collections stop when
     * viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            // An item that is null, or that has no reason, posts nothing. postValue may run off
            // the main thread, and if several values are posted before the main thread runs, only
            // the last one is delivered.
            maintenanceFlagsWatcher.watchMaintenanceFlags()
                .collect { it?.reason?.let(eventLiveData::postValue) }
        }
        viewModelScope.launch {
            maintenanceFlagsWatcher.watchDeeplink()
                .collect { it?.reason?.let(eventLiveData::postValue) }
        }
    }

    override suspend fun awaitScreenResult(analytics: AnalyticsRouter): ScreenResult =
        stateLiveData.awaitResult(analytics)

    override fun onStartPaymentRequest(request: PaymentRequest) =
        observeResult(request, "START_PAYMENT_REQUEST_KEY")

    fun handleReason(reason: MaintenanceReason) {
        when (reason) {
            is MaintenanceReason.Deeplink -> {
                trackEvent(DeeplinkEvents.OPEN)
                // Failures of the redirect go to exceptionHandler, which logs them instead of
                // letting them propagate through viewModelScope.
                viewModelScope.launch(exceptionHandler) { redirectDeeplink() }
            }
            is MaintenanceReason.Retry -> {
                trackEvent(MaintenanceEvents.RETRY)
                navigate(MaintenanceDestination.Home)
            }
        }
    }

    /**
     * Passed to Logger.error, it sets isActive to false on the log configuration it receives.
     */
    private object LogConfigurator: (LogConfig) -> Unit {
        override fun invoke(config: LogConfig) {
            config.isActive = false
        }
    }

    /**
     * Because it is both a context element keyed by CoroutineExceptionHandler and the handler
     * itself, one instance can be passed straight to launch.
     */
    private class DeeplinkExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error("Can't launch deeplink redirection", exception, LogConfigurator)
        }
    }
}
