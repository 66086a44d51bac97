package app.insurance.offer

import app.callbacks.LazyReducerHolder
import app.callbacks.next
import app.diagnosis.PageLoadLoop
import app.diagnosis.PageLoader
import app.gesture.ScaleHolder
import uistate.UiState as DiagnosisUiState
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisViewModel
import app.revolve.list.ToggleHolder
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraPermissionFragment
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisActivity
import com.google.android.gms.internal.measurement.V1_2
import diagnostic.camera.CameraPermissionStepViewModel
import diagnostic.model.ConsentState
import diagnostic.model.TaskOutcome
import diagnostic.ui.DiagnosticViewModel
import app.serialization.LiveDataUtils
import android.widget.TextView
import app.clicks.ActionClickListener
import app.rendavia.card.RendaViaCardState as RendaViaUiState
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.student.offer.ui.RendaViaActivity

// Shared listener: [id] selects which behaviour runs against [target].
class DispatchLambda(@JvmField val id: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    /**
     * The unchecked casts assume each id is paired with the matching input and target types; a
     * mismatched pairing fails with ClassCastException at call time, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // An id not listed here throws IllegalArgumentException.
        return when (id) {
            2 -> {
                val value = o as Double
                // Returns the scaled value, e.g. 2.0 with scale 1.5 gives 3.0.
                value * (target as ScaleHolder).scale
            }
            // The student offer screen draws its view model's card (RendaViaActivity observes state()).
            // The merged binding's title, description and button fields are the card's views.
            7 -> {
                val state = o as RendaViaUiState
                val activity = target as RendaViaActivity
                (activity.binding.title as TextView).setText(state.title)
                (activity.binding.description as TextView).setText(state.description)
                val button = activity.binding.button as RevolveButtonView
                button.setOnClickListener(ActionClickListener(10, state.onClick))
                Unit
            }
            14 -> {
                val granted = o as Boolean
                val viewModel = target as CameraPermissionStepViewModel
                // Granting marks every permission granted before starting the test; denial aborts
                // the test rather than failing it.
                // The permissions are the step's capture tests; the test is run by the parent view
                // model, which starts the cameras on its granted event (as when the permission was
                // already granted) and ends with an outcome through updateStatus.
                if (granted) {
                    for (permission in viewModel.diagnosticsList) {
                        permission.consentState = ConsentState.GRANTED
                    }
                    LiveDataUtils.trigger(viewModel.parentViewModel.permissionGrantedLiveData)
                } else {
                    for (permission in viewModel.diagnosticsList) {
                        permission.deny()
                    }
                    with(DiagnosticViewModel) {
                        viewModel.parentViewModel.updateStatus(status = TaskOutcome.ABORTED)
                    }
                }
                Unit
            }
            17 -> {
                val permissionStates = o as Map<String, Boolean>
                val fragment = target as CameraPermissionFragment
                V1_2.y0(fragment.viewModelLazy.value as CameraPermissionStepViewModel, permissionStates)
                Unit
            }
            26 -> {
                val holder = o as LazyReducerHolder
                val loop = PageLoadLoop(target as PageLoader)
                // The loop is the holder's reducer (LazyReducer.next): each Next event runs it once.
                holder.next { loop.run() }
                Unit
            }
            28 -> {
                // A null state throws NullPointerException instead of restoring.
                val uiState = (o as DiagnosisUiState?)!!
                val activity = target as DiagnosisActivity
                (activity.viewModelDelegate.value as DiagnosisViewModel).renderUiState(uiState)
                Unit
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}
