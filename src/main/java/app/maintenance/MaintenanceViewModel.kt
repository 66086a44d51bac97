/*
 * Backs a maintenance or app-update modal screen. The MaintenanceReason passed at construction
 * fixes the screen-view event, the modal's text and what the primary button does. During init, two
 * feature-flag flows from the RemoteConfigReader are combined and collected with a
 * ResultCollectorFunction bound to this view model. A button press runs handleMaintenanceReason,
 * which sends an analytics event and then either dispatches a preset deep link or redirects
 * stateLiveData to an external URL. stateLiveData also serves as the result LiveData.
 */
package app.maintenance

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callback3.CallbackInvoker
import app.callback3.MaintenanceUiState
import app.callbacks.PresenterHost
import app.callbacks.ResultCollectorFunction
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLinkPresets
import app.deeplink.model.ExternalDeepLink
import app.favorites2.ExceptionHandler
import app.helpers.dispatchEvent
import app.helpers.navigateWithContext
import app.helpers.setResultForDirection
import app.navigation3.ScreenNavigation
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import app.tracking3.AppUpdateTracking
import app.tracking3.MaintenanceAppUpdateTracking
import app.tracking3.MaintenanceLoseTimeTracking
import app.tracking3.MaintenanceTracking
import analytics.events2.AnalyticsUtils
import analytics.events2.ScreenViewEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import consent.flow.ConsentFlowTransform
import consent.flow.RemoteConfigReader
import coroutines.CoroutineDispatchers
import maintenance.DrawableResourceIds
import reasons.AppUpdateReason
import reasons.MaintenanceModeReason
import reasons.MaintenanceReason
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MaintenanceViewModel(
    private val res: Resources,
    private val analytics: AnalyticsRouter,
    private val isMaintenanceModeEnabled: RemoteConfigReader,
    val maintenanceReason: MaintenanceReason
) : BaseScreenViewModel(), PresenterHost {

    /**
     * These `when` expressions list both subtypes without an else branch, so any new
     * MaintenanceReason subtype needs a branch here, in modalLiveData and in
     * handleMaintenanceReason.
     */
    override val screenEvent2: ScreenViewEvent = when (maintenanceReason) {
        is MaintenanceModeReason -> MaintenanceTracking.DEFAULT
        is AppUpdateReason -> MaintenanceAppUpdateTracking.DEFAULT
    }
    override val stateLiveData: MutableLiveData<Any?> = MutableLiveData()
    /**
     * The strings are read from Resources once, at construction; both reasons share the same icon
     * and differ only in their text.
     */
    override val modalLiveData: MutableLiveData<MaintenanceUiState> = MutableLiveData(
        when (maintenanceReason) {
            is MaintenanceModeReason -> MaintenanceUiState(
                modalIcon = DrawableResourceIds.img_maintenance,
                modalTitle = res.getString(StringResourceIds.maintenance_modal_title),
                modalBody = res.getString(StringResourceIds.maintenance_modal_description),
                modalPrimaryButton = res.getString(StringResourceIds.maintenance_modal_primary_btn),
                modalPrimaryOnClickAction = CallbackInvoker {
                    // The lambda captures this view model, so the click acts on the current
                    // reason's branch in handleMaintenanceReason.
                    handleMaintenanceReason()
                }
            )

            is AppUpdateReason -> MaintenanceUiState(
                modalIcon = DrawableResourceIds.img_maintenance,
                modalTitle = res.getString(StringResourceIds.app_update_modal_title),
                modalBody = res.getString(StringResourceIds.app_update_modal_description),
                modalPrimaryButton = res.getString(StringResourceIds.app_update_modal_primary_btn),
                modalPrimaryOnClickAction = CallbackInvoker {
                    handleMaintenanceReason()
                }
            )
        }
    )
    /**
     * Used only as the launch context for the redirect in handleMaintenanceReason.
     */
    val dispatcherContext = ExceptionHandler(CoroutineDispatchers.DEFAULT, 3)

    init {
        // The init block runs after the property initializers above, so the collector sees a fully
        // built view model; collection lasts until viewModelScope is cancelled.
        viewModelScope.launch {
            // combine emits only after both flag flows have emitted at least once, then again on
            // each new value from either flow.
            combine(
                isMaintenanceModeEnabled.featureFlags().coreFlags.isMaintenanceModeEnabled(),
                isMaintenanceModeEnabled.featureFlags().coreFlags.getAppUpdateEnabled(),
                ConsentFlowTransform(3, null) as suspend (Any?, Any?) -> Any?
            ).collect(ResultCollectorFunction(19, this@MaintenanceViewModel))
        }
    }

    override fun resultLiveData(): MutableLiveData<Any?> {
        // Shares stateLiveData, the same LiveData that the maintenance redirect writes to.
        return stateLiveData
    }

    override suspend fun awaitResult(eventHandler: EventHandler): Any? {
        return LiveDataUtils.restoreAsync(stateLiveData, eventHandler)
    }

    override fun setListener(listener: ScreenNavigation) {
        // Registers the listener under the fixed key "START_PAYMENT_REQUEST_KEY".
        setResultForDirection(listener, "START_PAYMENT_REQUEST_KEY")
    }

    fun handleMaintenanceReason() {
        // In both branches the analytics event is sent first, synchronously, before the navigation
        // is triggered.
        when (maintenanceReason) {
            is AppUpdateReason -> {
                AnalyticsUtils.send(this, AppUpdateTracking.DEFAULT)
                dispatchEvent(DeepLinkPresets.DEFAULT)
            }

            is MaintenanceModeReason -> {
                AnalyticsUtils.send(this, MaintenanceLoseTimeTracking.DEFAULT)
                // The suspending redirect runs in a coroutine, so the click returns at once; the
                // URL is read from resources each time the button is pressed.
                viewModelScope.launch(context = dispatcherContext) {
                    LiveDataUtils.redirectAsync(
                        stateLiveData = stateLiveData,
                        deepLink = ExternalDeepLink(
                            url = res.getString(StringResourceIds.maintenance_modal_redirect_url)
                        )
                    )
                }
            }
        }
    }

    override fun getAnalyticsRouter(): AnalyticsRouter {
        return analytics
    }

    override fun navigate(request: NavigationRequest, context: CoroutineContext) {
        // The request must be a DeepLink, or this cast throws.
        navigateWithContext(request as DeepLink, context)
    }
}
