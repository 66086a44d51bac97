package diagnostic.ui

import android.content.res.Resources
import androidx.lifecycle.T_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g0_2
import androidx.lifecycle.h0
import androidx.lifecycle.viewModelScope
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.screen.EventSink
import app.params.AnalyticsParameter
import app.analytics.events3.TapEventParams
import app.analytics8.AnalyticsProperty
import app.cart.util.CartSummaryView
import app.contracts2.ContentContract
import app.device.capability.Diagnostic
import app.livedata.emitUnit
import app.observer.ObserverAdapter
import app.resources10.StringResourceIds
import app.summary.applyStatus
import app.summary.buildSummary
import app.timeout.DisplayMode
import app.analytics8.UiActionEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.TaskOutcome
import event.SingleUseEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.dialog.ConfirmationDialogModel

abstract class DiagnosticViewModel(
	val res: Resources,
	val diagnostic: Diagnostic,
	private val analytics: AnalyticsRouter
) : ViewModel(),
	EventSink,
	ContentContract {

	private val titleState = h0<SingleUseEvent<TaskOutcome>>()
	fun getTitle() = titleState

	private val exitAlertState = h0<SingleUseEvent<ConfirmationDialogModel>>()
	fun getExitAlert() = exitAlertState

	private val screenEventState = h0<Unit>()
	fun getScreenEvents() = screenEventState

	/**
	 * Starts enabled only for TEXT input. getInputType is open but is called during base
	 * construction, before subclass fields are initialised.
	 */
	private val enabledState = h0(getInputType() == DisplayMode.TEXT)
	fun isEnabled() = enabledState

	private var pendingJob: Job? = null
	private var active = false
	val mediator = g0_2()

	private val loadingState = h0<Boolean>()
	fun isLoading() = loadingState

	private val titleText = h0(res.getString(StringResourceIds.diagnostic_options_title))
	fun getTitleText() = titleText

	override fun trackScreen() {
		getScreenEvent()?.let { trackEvent(it) }
	}

	override fun trackEvent(event: AnalyticsEvent) = AnalyticsUtils.trackEvent(this, event)

	protected var status = TaskOutcome.ABORTED

	init {
		// Any change to enabledState reruns scheduleEnableCheck, so disabling while active re-arms
		// the timer.
		mediator.l(enabledState, ObserverAdapter { scheduleEnableCheck() })
	}

	open fun getItems(): List<CartSummaryView.CellView> = emptyList()

	override fun getAnalytics() = analytics

	open fun getInputType() = DisplayMode.TEXT

	/**
	 * Going inactive forces disabled and cancels a pending re-enable; going active schedules one.
	 */
	fun setActive(active: Boolean) {
		this.active = active
		if (active) {
			scheduleEnableCheck()
		} else {
			enabledState.k(false)
			pendingJob?.cancel()
		}
	}

	fun showExitDialog() {
		exitAlertState.k(
			SingleUseEvent(
				ConfirmationDialogModel(
					titleFromSettings = res.getString(StringResourceIds.diagnostic_exit_title),
					textFromSettings = res.getString(StringResourceIds.diagnostic_exit_alert_message),
					firstActionTextFromSettings = res.getString(StringResourceIds.common_exit),
					secondActionTextFromSettings = res.getString(StringResourceIds.common_cancel),
					onFirstActionClick = {
						AnalyticsUtils.trackEvent(
							this,
							UiActionEvent(
								listOf(
									AnalyticsProperty(AnalyticsParameter.TAP_NAME, TapEventParams.EXIT_DIAG_CONFIRM.value),
									AnalyticsProperty(AnalyticsParameter.SCREEN_NAME, getScreenName().value),
									AnalyticsProperty(AnalyticsParameter.SCREEN_CATEGORY, getScreenCategory().value)
								)
							)
						)
						emitUnit(screenEventState)
					},
					onSecondActionClick = {
						AnalyticsUtils.trackEvent(
							this,
							UiActionEvent(
								listOf(
									AnalyticsProperty(AnalyticsParameter.TAP_NAME, TapEventParams.EXIT_DIAG_CANCEL.value),
									AnalyticsProperty(AnalyticsParameter.SCREEN_NAME, getScreenName().value),
									AnalyticsProperty(AnalyticsParameter.SCREEN_CATEGORY, getScreenCategory().value)
								)
							)
						)
					}
				)
			)
		)
	}

	companion object {

		fun DiagnosticViewModel.updateStatus(
			delayEnabled: Boolean = false,
			status: TaskOutcome? = null,
			summary: String? = null
		) {
			// A null status keeps the previous one, so the title always reflects the latest
			// non-null outcome.
			this.status = status ?: this.status
			val items = this.getItems()
			applyStatus(
				status = status ?: this.status,
				message = summary,
				items = buildSummary(this, this.diagnostic, items)
			)
			// The title is emitted after 1000 ms when delayEnabled, and immediately otherwise. It
			// reads the status current at emit time, which may have changed during the delay.
			viewModelScope.launch {
				if (delayEnabled) delay(1000)
				titleState.k(SingleUseEvent(this@updateStatus.status))
			}
		}
	}

	fun setEnabled(enabled: Boolean) {
		enabledState.k(enabled)
	}

	/**
	 * Cancelling first keeps at most one pending job. When active and not already enabled, the
	 * state becomes enabled 3000 ms later. A null value counts as not enabled.
	 */
	fun scheduleEnableCheck() {
		pendingJob?.cancel()
		if (active && enabledState.d() != true) {
			pendingJob = viewModelScope.launch {
				delay(3000)
				enabledState.k(true)
			}
		}
	}

	/**
	 * Pausing stops the re-enable timer without changing enabledState.
	 */
	override fun onPause(owner: T_2) {
		pendingJob?.cancel()
	}

	/**
	 * Resuming re-arms the timer cancelled in onPause.
	 */
	override fun onResume(owner: T_2) {
		AnalyticsUtils.onOwnerStart(owner, this)
		scheduleEnableCheck()
	}
}
