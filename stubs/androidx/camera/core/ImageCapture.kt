// Stand-in for CameraX's androidx.camera.core.ImageCapture (androidx.camera:camera-core, not in the
// pom): the still-picture use case. Without CameraX there is no camera behind it, so takePicture
// always reports an error to its callback.
package androidx.camera.core

import android.net.Uri
import java.io.File
import java.util.concurrent.Executor

class ImageCapture private constructor() : UseCase() {
    /** Where a picture is written. */
    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build(): OutputFileOptions = OutputFileOptions(file)
        }
    }

    /** The result of a saved picture: the Uri it was saved under, when known. */
    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute {
            callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera in this build (CameraX stand-in)", null))
        }
    }

    class Builder {
        fun build(): ImageCapture = ImageCapture()
    }

    companion object {
        const val ERROR_UNKNOWN = 0
        const val ERROR_CAMERA_CLOSED = 3
    }
}
