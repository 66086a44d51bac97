/*
 * Builds the bottom sheet shown when no diagnostic orders can be loaded: a description, a toolbar
 * title and two buttons, retry and start tests. The whole sheet is built once in init from string
 * resources and posted to contentState, which getBinding hands to the view. Each tap posts a fresh
 * SingleUseEvent to that button's own LiveData, retryState or startTestsState, so the screen
 * reacts once per tap. Analytics go through AnalyticsUtils with this view model as the sink.
 */
package app.diagnostic5

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.events2.ScreenViewEvent
import analytics.tracking.EventSink
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import buttons.primaryButton
import buttons.secondaryButton
import com.jalnerio.foundation.analytics.AnalyticsRouter
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import dialog2.ViewBindingHolder
import event.SingleUseEvent
import app.resources10.StringResourceIds

internal class DiagnosticOrdersErrorViewModel(
    resources: Resources,
    override val analytics: AnalyticsRouter,
) : ViewModel(),
    ViewBindingHolder,
    EventSink {

    override fun getBinding(): MutableLiveData<Any?> = contentState

    val contentState = MutableLiveData<Any?>()
    val startTestsState = MutableLiveData<Any?>()

    val retryState = MutableLiveData<Any?>()

    init {
        val description = resources.getString(StringResourceIds.diagnostic_orders_error_description)
        val errorRetryButton = resources.getString(StringResourceIds.diagnostic_orders_error_button_title).primaryButton(clickAction = { retryState.value = SingleUseEvent(Unit) })
        val startTests = resources.getString(StringResourceIds.diagnostic_orders_error_start_tests_button_title).secondaryButton(clickAction = { startTestsState.value = SingleUseEvent(Unit) })

        // The list order is the order the sheet gets its buttons, with the primary retry button
        // first.
        val buttons = listOf(errorRetryButton, startTests)
        val toolbar = BottomSheetToolbarUi(title = resources.getString(StringResourceIds.diagnostic_orders_not_found_title))
        contentState.value = BottomSheetDialogUi(description = description, buttons = buttons, toolbar = toolbar)
    }

    /** The sheet sends no view event of its own; its taps are tracked by the actions. */
    override fun getScreenEvent(): ScreenViewEvent? = null

    override fun trackEvent(event: AnalyticsEvent) = AnalyticsUtils.trackEvent(this, event)
}
