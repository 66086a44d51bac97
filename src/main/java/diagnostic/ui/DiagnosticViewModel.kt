/*
 * Base view model for a diagnostic screen: it exposes LiveData for title outcome events, the exit
 * confirmation dialog, the leave-screen signal, loading, title text and an enabled flag. The
 * enabled flag is driven by a delayed job: while the screen is active and not yet enabled,
 * scheduleEnableCheck sets it true after 3 seconds. setActive(false) and onPause cancel that job,
 * and onResume restarts it. updateStatus records an outcome, applies a summary built from
 * getItems, then emits the title event, optionally after 1 second.
 */
package diagnostic.ui

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.tracking.EventSink
import app.params.AnalyticsParameter
import app.analytics.events3.TapEventParams
import app.analytics8.AnalyticsProperty
import diagnostic.model.DeviceFeature
import app.contracts2.ContentContract
import app.device.capability.Diagnostic
import app.favorites2.UiComposables.emitUnit
import androidx.lifecycle.Observer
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
	override val analytics: AnalyticsRouter
) : ViewModel(),
	EventSink,
	ContentContract {

	private val titleState = MutableLiveData<SingleUseEvent<TaskOutcome>>()
	fun getTitle() = titleState

	private val exitAlertState = MutableLiveData<SingleUseEvent<ConfirmationDialogModel>>()
	fun getExitAlert() = exitAlertState

	private val screenEventState = MutableLiveData<Unit>()
	fun getScreenEvents() = screenEventState

	/**
	 * Starts true only when getInputType() returns TEXT, as the default does; other modes start
	 * disabled and wait for scheduleEnableCheck.
	 */
	private val enabledState = MutableLiveData(getInputType() == DisplayMode.TEXT)
	fun isEnabled() = enabledState

	/**
	 * The single pending enable job. scheduleEnableCheck replaces it, and setActive(false) and
	 * onPause cancel it.
	 */
	private var pendingJob: Job? = null
	var active = false
		/**
		 * The JvmName keeps this setter's JVM signature from clashing with the setActive(Boolean)
		 * function below.
		 */
		@JvmName("updateActiveField") private set
	/**
	 * As a MediatorLiveData, it watches enabledState only while it has an active observer itself.
	 */
	val mediator = MediatorLiveData<Any?>()

	private val loadingState = MutableLiveData<Boolean>()
	fun isLoading() = loadingState

	private val titleText = MutableLiveData(res.getString(StringResourceIds.diagnostic_options_title))
	fun getTitleText() = titleText

	/**
	 * Tracks nothing when getScreenEvent() returns null.
	 */
	override fun trackScreen() {
		getScreenEvent()?.let { trackEvent(it) }
	}

	override fun trackEvent(event: AnalyticsEvent) = AnalyticsUtils.trackEvent(this, event)

	/**
	 * Last recorded outcome; it stays ABORTED until updateStatus passes a non-null one.
	 */
	var status = TaskOutcome.ABORTED

	init {
		// Every enabledState change reruns scheduleEnableCheck, but only while mediator is
		// observed.
		mediator.addSource(enabledState, Observer { scheduleEnableCheck() })
	}

	open fun getItems(): List<DeviceFeature> = emptyList()


	open fun getInputType() = DisplayMode.TEXT

	fun setActive(active: Boolean) {
		// Must be set first, because scheduleEnableCheck reads active.
		this.active = active
		if (active) {
			scheduleEnableCheck()
		} else {
			// If mediator is observed, this change reruns scheduleEnableCheck, which cancels the
			// job and schedules nothing because active is now false. The explicit cancel below
			// covers the unobserved case.
			enabledState.setValue(false)
			pendingJob?.cancel()
		}
	}

	fun showExitDialog() {
		// Wrapped in SingleUseEvent so the dialog is handled once. Both buttons track a tap tagged
		// with the screen name and category, and only confirming emits on screenEventState.
		exitAlertState.setValue(
			SingleUseEvent(
				ConfirmationDialogModel(
					title = res.getString(StringResourceIds.diagnostic_exit_title),
					message = res.getString(StringResourceIds.diagnostic_exit_alert_message),
					positiveButton = res.getString(StringResourceIds.common_exit),
					negativeButton = res.getString(StringResourceIds.common_cancel),
					onPositiveClick = {
						AnalyticsUtils.trackEvent(
							this,
							TapEventParams(
								listOf(
									AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.EXIT_DIAG_CONFIRM.value),
									AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, primaryContent.value),
									AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, secondaryContent.value)
								)
							)
						)
						emitUnit(screenEventState)
					},
					onNegativeClick = {
						AnalyticsUtils.trackEvent(
							this,
							TapEventParams(
								listOf(
									AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.EXIT_DIAG_CANCEL.value),
									AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, primaryContent.value),
									AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, secondaryContent.value)
								)
							)
						)
					}
				)
			)
		)
	}

	companion object {

		/**
		 * A null status keeps the current one: with status null and this.status ABORTED, ABORTED
		 * is applied and emitted.
		 */
		fun DiagnosticViewModel.updateStatus(
			delayEnabled: Boolean = false,
			status: TaskOutcome? = null,
			summary: String? = null
		) {
			this.status = status ?: this.status
			val items = this.getItems()
			applyStatus(
				status = status ?: this.status,
				message = summary,
				items = buildSummary(this, this.diagnostic, items)
			)
			// Reads this.status when it emits, so a second updateStatus within the 1000 ms delay
			// changes what the first one emits.
			viewModelScope.launch {
				if (delayEnabled) delay(1000)
				titleState.setValue(SingleUseEvent(this@updateStatus.status))
			}
		}
	}

	fun setEnabled(enabled: Boolean) {
		enabledState.setValue(enabled)
	}

	/**
	 * Cancelling first keeps at most one job pending. A null enabled value counts as not enabled.
	 * Example: active and false gives true after 3000 ms, and that change reruns this method,
	 * which then schedules nothing.
	 */
	fun scheduleEnableCheck() {
		pendingJob?.cancel()
		if (active && enabledState.getValue() != true) {
			pendingJob = viewModelScope.launch {
				delay(3000)
				enabledState.setValue(true)
			}
		}
	}

	/**
	 * Cancels the wait without disabling; onResume starts a fresh 3 s wait if the screen is still
	 * active and disabled.
	 */
	override fun onPause(owner: LifecycleOwner) {
		pendingJob?.cancel()
	}

	override fun onResume(owner: LifecycleOwner) {
		AnalyticsUtils.onOwnerStart(owner, this)
		scheduleEnableCheck()
	}
}
