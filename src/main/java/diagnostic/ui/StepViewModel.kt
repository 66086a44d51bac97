package diagnostic.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.device.capability.Diagnostic
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * Base for stepped screens; state and events are exposed as public holders with no initial value.
 */
abstract class StepViewModel(
	resources: Resources,
	diagnostic: Diagnostic,
	analytics: AnalyticsRouter
) : DiagnosticViewModel(resources, diagnostic, analytics) {

	/**
	 * The answer labels of the step, in display order (the picked position goes to [onStepSelected]).
	 */
	val state = MutableLiveData<Array<String>>()
	val events = MutableLiveData<StepUiEvent>()

	/**
	 * index is passed straight to the subclass; no range check happens here.
	 */
	abstract fun onStepSelected(index: Int)

	/**
	 * Publishes the step's title and confirm-button label, with no paragraph and no back button
	 * (the second decompile of this class sets up the choice screens so: title, "validate", false).
	 */
	fun publishPartialState(title: String?, subtitle: String?) {
		publishState(title = title, paragraph = null, submitButtonTxt = subtitle, backButton = false)
	}

	/**
	 * Stops the media the step plays; steps that play nothing have nothing to stop.
	 */
	open fun stopPlayback() {
	}
}
