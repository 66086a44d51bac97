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

	val state = MutableLiveData<StepUiState>()
	val events = MutableLiveData<StepUiEvent>()

	/**
	 * index is passed straight to the subclass; no range check happens here.
	 */
	abstract fun onStepSelected(index: Int)
}
