package capture

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Takes one picture into [options] and suspends until it is saved: resumes with the saved result,
 * or throws the capture error. The callback runs on the thread that reports it.
 */
suspend fun ImageCapture.awaitTakePicture(options: ImageCapture.OutputFileOptions): ImageCapture.OutputFileResults =
    suspendCancellableCoroutine { continuation ->
        takePicture(
            options,
            Executor { it.run() },
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    continuation.resume(outputFileResults)
                }

                override fun onError(exception: ImageCaptureException) {
                    continuation.resumeWithException(exception)
                }
            },
        )
    }
