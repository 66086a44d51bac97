/*
 * Handles the upload screen's callbacks, choosing the action by kind. Kind 0 takes each upload UI
 * model, showing the progress child when asked and passing any unhandled error to a kind 2
 * instance. Kind 2 shows the error child with the message and a retry listener. Kind 1 opens the
 * result screen and closes the diagnostic activity, but only when the progress value is present.
 */
package app.diagnostic.upload

import android.content.Intent
import app.device.capability.Diagnostic
import app.diagnostics.events.DiagFinishedAutoEvent
import app.animation.shape.sendScreenEvent
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import com.jalnerio.features.diagnostic.tests.upload.ui.DiagnosticUploadFragment
import com.braze.ui.inappmessage.i_2
import app.diagnostic.DiagnosticListener
import app.diagnostic.DiagnosticViewModel
import diagnostic.health.UploadUiModel
import kotlin.Unit

internal class DiagnosticUploadCallbacks(val fragment: DiagnosticUploadFragment, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        val b = fragment
        when (kind) {
            0 -> {
                val uiModel = p1 as UploadUiModel
                val g = DiagnosticUploadFragment.Companion
                if (uiModel.showProgress) b.binding.viewAnimator.setDisplayedChild(0)
                val error = uiModel.error
                // Only an error not yet handled reaches the kind 2 callback, which receives the
                // message as a String.
                error?.ifNotHandled(DiagnosticUploadCallbacks(b, 2))
            }
            1 -> {
                val g = DiagnosticUploadFragment.Companion
                val value = b.uploadProgress.value as DiagnosticListener?
                if (value != null) {
                val activity = value as DiagnosticActivity
                val vm: DiagnosticViewModel = activity.viewModelDelegate.value
                 sendScreenEvent(vm, DiagFinishedAutoEvent.instance)
                 val t: Diagnostic = activity.launcher
                 // The diagnostic is passed under the ":ARG_DIAGNOSTIC" extra, and the diagnostic
                 // activity finishes once the result screen is started.
                 activity.startActivity(Intent(activity, DiagnosticResultActivity::class.java).putExtra(":ARG_DIAGNOSTIC",t))
                 activity.finish()
                }
            }
            else -> {
                val message = p1 as String
                val g = DiagnosticUploadFragment.Companion
                // Child 1 of the animator is the error view, while child 0 is the one shown when
                // progress is on.
                b.binding.viewAnimator.setDisplayedChild(1)
                // The error view binding names the message description and the button retryButton.
                b.binding.errorView.description.text = message
                b.binding.errorView.retryButton.setOnClickListener(i_2(5, b))
            }
        }
    }
}
