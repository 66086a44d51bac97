/*
 * Each emit casts the incoming value to the type its mode expects and performs its side effect on
 * the view model. Only after that does it forward Unit, so downstream receives the signal once
 * tracking or the state update has finished. A value of the wrong type for the mode throws
 * ClassCastException before anything is tracked or stored.
 */
package buyback.funnel.viewmodel

import app.analytics.events.ScreenTapEvent
import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.jalmedex.model.DeviceDetailsLoaded
import app.jalmedex.DeviceInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collector shared by two flows: mode 0 tracks a tap on the device details screen,
 * any other mode stores the received device info in the details state.
 * Both forward [Unit] downstream.
 */
class TrackingCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: JalmeDexViewModel,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a DeviceDetailsLoaded value.
                val categoryId = (value as DeviceDetailsLoaded).deviceInfo.categoryId
                val loginRequired = viewModel.isLoginRequired()
                // One login check sets both the tap name and IS_LOGIN_REQUIRED, so they always
                // agree: true gives LOGIN with true, and false gives DEVICE_TIPS_CTA with false.
                val tapName = if (loginRequired) {
                    UiActionEvent.LOGIN
                } else {
                    UiActionEvent.DEVICE_TIPS_CTA
                }
                val parameters = arrayListOf(
                    AnalyticsParameter(AnalyticsProperty.TAP_NAME, tapName.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, AppScreen.DEVICES.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, ScreenName.DEVICE_DETAILS.value),
                    AnalyticsParameter(AnalyticsProperty.IS_LOGIN_REQUIRED, loginRequired)
                )
                viewModel.trackEvent(ScreenTapEvent(parameters))
                downstream.emit(Unit)
            }
            else -> {
                val deviceInfo = value as DeviceInfo
                viewModel.detailsState.update {
                    // MutableStateFlow.update may rerun this function if the state changes at the
                    // same time, so getTips can be called more than once per emit.
                    DeviceDetailsLoaded(deviceInfo, viewModel.tipsProvider.getTips())
                }
                // Emitted after the state update, so listeners notified here already see the new
                // details.
                viewModel.contentLoaded.emit(Unit)
                downstream.emit(Unit)
            }
        }
    }
}
