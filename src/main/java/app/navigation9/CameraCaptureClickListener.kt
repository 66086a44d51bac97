package app.navigation9

import android.view.View
import androidx.lifecycle.viewModelScope
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment
import diagnostic.camera.CameraCleanupRunner
import diagnostic.model.TaskOutcome
import kotlinx.coroutines.launch
import tracking.DiagnosticTracker

/** Click listeners for CameraCaptureFragment. */
class CameraCaptureClickListener(
    private val fragment: CameraCaptureFragment,
    private val kind: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    val fragment = fragment
    when (kind) {
      0 -> {
        val companion = CameraCaptureFragment.Companion
        val callback = fragment.viewModel
        // Launched in viewModelScope, so the cleanup outlives this click and is cancelled only
        // when the view model is cleared.
        callback.viewModelScope.launch { CameraCleanupRunner.run(callback) }
      }
      else -> {
        // Aborts the test
        val companion = CameraCaptureFragment.Companion
        val callback = fragment.viewModel
        // The current diagnostic, if any, is stopped before the parent is told the module was
        // aborted.
        DiagnosticTracker.trackAborted(callback) // the abort tracking its twins (VibratorDiagnosticTest.onConfirm) send
        val result = callback.currentDiagnostic
        if (result != null) {
          result.complete(false)
        }
        // As the same screen's twins (CameraCaptureFragment.abortTest, CameraTestViewModel.onError):
        // the step is marked aborted and the parent moves on to the queued camera.
        callback.parentViewModel.status = TaskOutcome.ABORTED
        callback.parentViewModel.showNextCamera()
      }
    }
  }
}
