package diagnostic.camera

import android.net.Uri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.util.LogCategories
import app.logging.util.log
import tracking.DiagnosticTracker

object CameraCleanupRunner {

    /**
     * Deletes the photo, tracks the view model, marks the current test passed, then moves the
     * parent on to the next camera.
     */
    suspend fun run(viewModel: CameraTestViewModel) {
        // Deletes the captured photo off the main thread.
        withContext(Dispatchers.IO) {
            // Stays null when there is no current test or no "photoPath" extra; the result is not
            // read afterwards.
            var result: Boolean? = null
            val diagnostic = viewModel.currentDiagnostic
            if (diagnostic != null) {
                val photoPath = diagnostic.extras.getString("photoPath")
                if (photoPath != null) {
                    result = try {
                        val path = Uri.parse(photoPath).path
                        if (path != null) {
                            // The return value of delete is ignored, so a missing file still
                            // counts as true.
                            File(path).delete()
                        }
                        true
                    } catch (e: IOException) {
                        LogCategories.DEFAULT.log("Can't delete file $photoPath")
                        false
                    }
                }
            }
            result
        }
        // Runs back on the caller's context, after the IO block has finished.
        // Guess: the first commit's DiagnosticTracker.track is taken as trackSucceeded, since the test
        // completes with true below (the photo was accepted: the user's valid answer).
        DiagnosticTracker.trackSucceeded(viewModel)
        val diagnostic = viewModel.currentDiagnostic
        if (diagnostic != null) {
            // Completes with true even when deleting the photo failed.
            diagnostic.complete(true)
        }
        viewModel.parentViewModel.showNextCamera()
    }
}
